package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import java.io.IOException;

/** Media3 Extractor, taking its input, output and seek position under the project's names. */
public interface ContainerExtractor extends Extractor {
    boolean sniff(StreamInput input);

    void init(OutputSink output);

    int read(StreamInput input, SeekPosition seekPosition) throws IOException;

    @Override
    default boolean sniff(ExtractorInput input) throws IOException {
        return sniff(new StreamInput(input));
    }

    @Override
    default void init(ExtractorOutput output) {
        init(new OutputSink(output));
    }

    @Override
    default int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        SeekPosition position = new SeekPosition();
        int result = read(new StreamInput(input), position);
        seekPosition.position = position.position;
        return result;
    }
}
