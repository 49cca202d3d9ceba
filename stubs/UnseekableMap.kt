package unnamed

import androidx.media3.common.C
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.SeekMap

/** Replaces Media3's private StreamReader.UnseekableOggSeeker (input of unknown length); [kind] is a merge selector. */
class UnseekableMap(kind: Int) : SeekTable {
    override fun read(input: ExtractorInput) = -1L

    override fun startSeek(targetGranule: Long) {
    }

    override fun createSeekMap() = SeekMap.Unseekable(C.TIME_UNSET)
}
