package unnamed

import androidx.media3.extractor.TrackOutput

/** Media3 TrackOutput (forwarded), taking the format and sample data under the project's names. */
class TrackSink(val output: TrackOutput) : TrackOutput by output {
    fun format(format: StreamFormat) = output.format(format.format)

    fun sampleData(data: ParsableBuffer, length: Int, part: Int) = output.sampleData(data.toParsable(), length, part)
}
