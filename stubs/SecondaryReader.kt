package unnamed

import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.VorbisUtil
import com.google.common.collect.ImmutableList

/** Replaces Media3's package-private ogg VorbisReader: three header packets, then block-sized audio packets. */
class SecondaryReader : BitstreamReader() {
    private var idHeader: VorbisUtil.VorbisIdHeader? = null
    private var comments: VorbisUtil.CommentHeader? = null
    private var modes: Array<VorbisUtil.Mode>? = null
    private var previousBlockSize = 0
    private var seenAudio = false

    override fun reset(headerData: Boolean) {
        super.reset(headerData)
        if (headerData) {
            idHeader = null
            comments = null
            modes = null
        }
        previousBlockSize = 0
        seenAudio = false
    }

    override fun onSeekEnd(currentGranule: Long) {
        super.onSeekEnd(currentGranule)
        seenAudio = currentGranule != 0L
        previousBlockSize = idHeader?.blockSize0 ?: 0
    }

    override fun preparePayload(packet: ParsableByteArray): Long {
        if (packet.data[0].toInt() and 1 == 1) return -1
        val modes = modes!!
        val mode = (packet.data[0].toInt() shr 1) and (255 ushr (8 - VorbisUtil.iLog(modes.size - 1)))
        val blockSize = if (modes[mode].blockFlag) idHeader!!.blockSize1 else idHeader!!.blockSize0
        val samples = if (seenAudio) (blockSize + previousBlockSize) / 4 else 0
        // the decoder takes the packet's sample count appended as a little-endian int32
        packet.ensureCapacity(packet.limit() + 4)
        for (i in 0 until 4) packet.data[packet.limit() + i] = (samples shr (8 * i)).toByte()
        packet.setLimit(packet.limit() + 4)
        seenAudio = true
        previousBlockSize = blockSize
        return samples.toLong()
    }

    override fun readHeaders(packet: ParsableByteArray, position: Long, setupData: SetupData): Boolean {
        if (modes != null) return false
        val data = ParsableByteArray(packet.data, packet.limit()).also { it.position = packet.position }
        val id = idHeader ?: return true.also { idHeader = VorbisUtil.readVorbisIdentificationHeader(data) }
        val comments = comments ?: return true.also { comments = VorbisUtil.readVorbisCommentHeader(data) }
        val setup = packet.data.copyOf(packet.limit())
        modes = VorbisUtil.readVorbisModes(data, id.channels)
        setupData.format =
            Format.Builder().setContainerMimeType(MimeTypes.AUDIO_OGG).setSampleMimeType(MimeTypes.AUDIO_VORBIS)
                .setAverageBitrate(id.bitrateNominal).setPeakBitrate(id.bitrateMaximum).setChannelCount(id.channels)
                .setSampleRate(id.sampleRate).setInitializationData(listOf(id.data, setup))
                .setMetadata(VorbisUtil.parseVorbisComments(ImmutableList.copyOf(comments.comments))).build()
        return true
    }
}
