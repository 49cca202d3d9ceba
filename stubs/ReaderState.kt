package unnamed

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.ExtractorUtil

/** Replaces Media3's package-private OggPacket: gathers one packet, which may span pages, into [buffer]. */
class ReaderState {
    @JvmField val header = SniffHeader()
    @JvmField val buffer = ParsableByteArray(ByteArray(65025), 0)
    @JvmField var segmentIndex = -1
    @JvmField var populated = false
    private var segmentCount = 0

    /** Reads the next packet; false when the input ends before it is whole. */
    fun populate(input: ExtractorInput): Boolean {
        if (populated) {
            populated = false
            buffer.reset(0)
        }
        while (!populated) {
            if (segmentIndex < 0) {
                if (!header.skipToNextPage(input) || !header.readFrom(input, true)) return false
                var index = 0
                var skip = header.headerSize
                // after a seek, the remainder of a packet begun on an earlier page is dropped
                if (header.type and 1 == 1 && buffer.limit() == 0) {
                    skip += packetSize(0)
                    index += segmentCount
                }
                if (!ExtractorUtil.skipFullyQuietly(input, skip)) return false
                segmentIndex = index
            }
            val size = packetSize(segmentIndex)
            val index = segmentIndex + segmentCount
            if (size > 0) {
                buffer.ensureCapacity(buffer.limit() + size)
                if (!ExtractorUtil.readFullyQuietly(input, buffer.data, buffer.limit(), size)) return false
                buffer.setLimit(buffer.limit() + size)
                populated = header.laces[index - 1] != 255
            }
            segmentIndex = if (index == header.segmentCount) -1 else index
        }
        return true
    }

    /** A packet ends at the first lace below 255. */
    private fun packetSize(start: Int): Int {
        segmentCount = 0
        var size = 0
        while (start + segmentCount < header.segmentCount) {
            val lace = header.laces[start + segmentCount++]
            size += lace
            if (lace != 255) break
        }
        return size
    }
}
