package unnamed

import androidx.media3.common.ParserException
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.ExtractorUtil

/** Replaces Media3's package-private OggPageHeader: one page header, peeked from the input. */
class SniffHeader {
    @JvmField var type = 0
    @JvmField var granulePosition = 0L
    @JvmField var segmentCount = 0
    @JvmField var headerSize = 0
    @JvmField var bodySize = 0
    @JvmField val laces = IntArray(255)
    private val scratch = ParsableByteArray(255)

    /** Moves the input to the next "OggS" capture pattern; false (at the end of input) when there is none. */
    fun skipToNextPage(input: ExtractorInput): Boolean {
        while (ExtractorUtil.peekFullyQuietly(input, scratch.data, 0, 4, true)) {
            input.resetPeekPosition()
            scratch.reset(4)
            if (scratch.readUnsignedInt() == CAPTURE_PATTERN) return true
            input.skipFully(1)
        }
        while (input.skip(1) != -1) {
        }
        return false
    }

    /** Peeks a page header; false (or a ParserException unless [quiet]) when there is none. */
    fun readFrom(input: ExtractorInput, quiet: Boolean): Boolean {
        type = 0; granulePosition = 0; segmentCount = 0; headerSize = 0; bodySize = 0
        scratch.reset(27)
        if (!ExtractorUtil.peekFullyQuietly(input, scratch.data, 0, 27, quiet) || scratch.readUnsignedInt() != CAPTURE_PATTERN) {
            return false
        }
        if (scratch.readUnsignedByte() != 0) {
            if (quiet) return false
            throw ParserException.createForUnsupportedContainerFeature("unsupported bit stream revision")
        }
        type = scratch.readUnsignedByte()
        granulePosition = scratch.readLittleEndianLong()
        scratch.skipBytes(12)
        segmentCount = scratch.readUnsignedByte()
        headerSize = 27 + segmentCount
        scratch.reset(segmentCount)
        if (!ExtractorUtil.peekFullyQuietly(input, scratch.data, 0, segmentCount, quiet)) return false
        for (i in 0 until segmentCount) {
            laces[i] = scratch.readUnsignedByte()
            bodySize += laces[i]
        }
        return true
    }

    private companion object {
        const val CAPTURE_PATTERN = 0x4F676753L
    }
}
