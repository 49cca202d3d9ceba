/*
 * Builds a small Ogg Opus stream in memory and reads it with StreamSniffer, which acts as a Media3
 * Extractor. readAll feeds the extractor until end of input and reopens the bytes at each position
 * it seeks to. Output collects the format, the seek map and the time of each sample. The tests
 * check sniffing, the format, the duration, the sample times, seeking to a page, and that a stream
 * of unknown length cannot be seeked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import androidx.media3.common.C;
import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.datasource.ByteArrayDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.extractor.DefaultExtractorInput;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamSnifferTest {
    /** Collects what the extractor emits: the format, the seek map and each sample's time. */
    static final class Output implements ExtractorOutput, TrackOutput {
        Format format;
        SeekMap seekMap;
        final List<Long> timesUs = new ArrayList<>();
        /**
         * Every track id maps to this one output, so all samples land in a single list.
         */
        public TrackOutput track(int id, int type) { return this; }
        public void endTracks() { }
        public void seekMap(SeekMap seekMap) { this.seekMap = seekMap; }
        public void format(Format format) { this.format = format; }
        /**
         * This overload throws, so the sample bytes must come through the ParsableByteArray
         * overload, which skips them.
         */
        public int sampleData(DataReader input, int length, boolean allowEnd, int part) { throw new UnsupportedOperationException(); }
        public void sampleData(ParsableByteArray data, int length, int part) { data.skipBytes(length); }
        /**
         * Only each sample's time is kept. Flags, size and offset are dropped.
         */
        public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) { timesUs.add(timeUs); }
    }

    /** An Ogg Opus stream: ID and comment pages, then two pages of 20 ms packets (3 ending at granule 2880, 2 at 4800). */
    static byte[] opusStream() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] head = {'O', 'p', 'u', 's', 'H', 'e', 'a', 'd', 1, 2, 0, 0, (byte) 0x80, (byte) 0xBB, 0, 0, 0, 0, 0};
        // In the Ogg page header, type 0x02 marks the first page of the stream.
        page(out, 0x02, 0, head);
        page(out, 0, 0, "OpusTags".getBytes());
        byte[] packet = {(byte) 0xF8, 1, 2, 3};
        page(out, 0, 2880, packet, packet, packet);
        // Type 0x04 marks the last page. Five packets of 20 ms each make the 100 ms checked later.
        page(out, 0x04, 4800, packet, packet);
        return out.toByteArray();
    }

    private static void page(ByteArrayOutputStream out, int type, long granule, byte[]... packets) {
        out.write('O'); out.write('g'); out.write('g'); out.write('S'); out.write(0); out.write(type);
        // The granule position is written as 8 bytes, least significant byte first.
        for (int i = 0; i < 8; i++) out.write((int) (granule >> (8 * i)));
        // These fill the Ogg header's serial number, page sequence and checksum fields, so all
        // three are 0 on every page.
        for (int i = 0; i < 12; i++) out.write(0);
        out.write(packets.length);
        // One lacing value per packet holds its length. This works only for packets under 255
        // bytes, because a value of 255 would continue the packet into the next segment.
        for (byte[] p : packets) out.write(p.length);
        for (byte[] p : packets) out.write(p, 0, p.length);
    }

    private static ExtractorInput open(byte[] data, long position, boolean knownLength) throws Exception {
        ByteArrayDataSource source = new ByteArrayDataSource(data);
        source.open(new DataSpec.Builder().setUri(Uri.EMPTY).setPosition(position).build());
        // The length given is the whole array, not what follows the position, and LENGTH_UNSET
        // leaves the length unknown.
        return new DefaultExtractorInput(source, position, knownLength ? data.length : C.LENGTH_UNSET);
    }

    /** Reads to the end, following seek requests. */
    private static void readAll(Extractor extractor, byte[] data, ExtractorInput input, boolean knownLength) throws Exception {
        PositionHolder holder = new PositionHolder();
        int result;
        while ((result = extractor.read(input, holder)) != C.RESULT_END_OF_INPUT) {
            // The input cannot move backwards, so each seek request reopens the bytes at the
            // position asked, with the same length setting.
            if (result == Extractor.RESULT_SEEK) input = open(data, holder.position, knownLength);
        }
    }

    @Test
    public void sniffsAnOpusStreamAndReadsItsFormatDurationAndTimedSamples() throws Exception {
        byte[] data = opusStream();
        assertTrue(new StreamSniffer().sniff(open(data, 0, true)));
        // Bytes that do not start with an Ogg page are rejected.
        assertFalse(new StreamSniffer().sniff(open("RIFF....WAVEfmt not an ogg page".getBytes(), 0, true)));

        StreamSniffer sniffer = new StreamSniffer();
        Output output = new Output();
        sniffer.init(output);
        readAll(sniffer, data, open(data, 0, true), true);
        assertEquals("audio/opus", output.format.sampleMimeType);
        assertEquals(2, output.format.channelCount);
        // A known length gives a duration of 100_000 µs for the five 20 ms packets.
        assertEquals(100_000L, output.seekMap.getDurationUs());
        // The first three samples come from the third page and the last two from the fourth.
        assertEquals(List.of(0L, 20_000L, 40_000L, 60_000L, 80_000L), output.timesUs);
    }

    @Test
    public void seekSkipsToThePageOfTheTargetAndUnknownLengthIsUnseekable() throws Exception {
        byte[] data = opusStream();
        StreamSniffer sniffer = new StreamSniffer();
        Output output = new Output();
        sniffer.init(output);
        readAll(sniffer, data, open(data, 0, true), true);
        output.timesUs.clear();
        // The seek point for 60 ms gives the byte position at which to restart reading.
        long position = output.seekMap.getSeekPoints(60_000L).first.position;
        sniffer.seek(position, 60_000L);
        readAll(sniffer, data, open(data, position, true), true);
        // Reading restarts at the fourth page, whose first packet is at 60 ms, so the earlier
        // samples are not read again.
        assertEquals(List.of(60_000L, 80_000L), output.timesUs);

        StreamSniffer live = new StreamSniffer();
        Output liveOutput = new Output();
        live.init(liveOutput);
        readAll(live, data, open(data, 0, false), false);
        // Without a length the seek map cannot be seeked, yet all five samples are still read.
        assertFalse(liveOutput.seekMap.isSeekable());
        assertEquals(5, liveOutput.timesUs.size());
    }
}
