package unnamed

import androidx.media3.extractor.ExtractorOutput

/** Media3 ExtractorOutput (forwarded); its tracks are TrackSinks. */
class OutputSink(val output: ExtractorOutput) : ExtractorOutput by output {
    override fun track(id: Int, type: Int): TrackSink = TrackSink(output.track(id, type))
}
