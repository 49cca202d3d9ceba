package unnamed

import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.ExtractorUtil
import androidx.media3.extractor.SeekMap
import androidx.media3.extractor.SeekPoint

/**
 * Replaces Media3's package-private DefaultOggSeeker, in a small form: the duration comes from the
 * last page's granule, and a seek goes to the payload start and skips the whole pages that end at or
 * before the target (a page scan where the library bisects).
 */
class BinarySearchSeekMap(
    private val reader: BitstreamReader,
    private val start: Long,
    private val end: Long,
    firstPageSize: Long,
    firstPageGranule: Long,
    lastPage: Boolean,
) : SeekTable {
    private val header = SniffHeader()
    // 0: go near the end, 1: read the last page, 2: idle, 3: skip to the target's page
    private var state = if (lastPage) 2 else 0
    private var totalGranules = if (lastPage) firstPageGranule else 0L
    private var resumeAt = 0L
    private var target = 0L

    override fun read(input: ExtractorInput): Long {
        when (state) {
            0 -> {
                resumeAt = input.position
                state = 1
                val tail = end - MAX_PAGE_SIZE
                return if (tail > resumeAt) tail else read(input)
            }
            1 -> {
                while (header.skipToNextPage(input) && header.readFrom(input, true)) {
                    if (header.granulePosition >= 0) totalGranules = header.granulePosition
                    if (!ExtractorUtil.skipFullyQuietly(input, header.headerSize + header.bodySize)) break
                }
                state = 2
                return resumeAt
            }
            3 -> {
                if (input.position != start) return start
                var granule = 0L
                while (header.skipToNextPage(input) && header.readFrom(input, true) && header.granulePosition <= target) {
                    if (header.granulePosition >= 0) granule = header.granulePosition
                    if (!ExtractorUtil.skipFullyQuietly(input, header.headerSize + header.bodySize)) break
                }
                input.resetPeekPosition()
                state = 2
                return -(granule + 2)
            }
            else -> return -1
        }
    }

    override fun startSeek(targetGranule: Long) {
        target = targetGranule
        state = 3
    }

    override fun createSeekMap(): SeekMap? = if (totalGranules == 0L) null else object : SeekMap {
        override fun isSeekable() = true

        override fun getDurationUs() = totalGranules * 1_000_000L / reader.sampleRate

        override fun getSeekPoints(timeUs: Long) = SeekMap.SeekPoints(SeekPoint(timeUs, start))
    }

    private companion object {
        const val MAX_PAGE_SIZE = 27 + 255 + 255 * 255
    }
}
