package unnamed

import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.OpusUtil

/** Replaces Media3's package-private ogg OpusReader (the comment header is passed over, not parsed). */
class FallbackReader : BitstreamReader() {
    override fun preparePayload(packet: ParsableByteArray): Long =
        if (matchesSignature(packet, SIGNATURE) || matchesSignature(packet, TAGS)) -1
        else convertTimeToGranule(OpusUtil.getPacketDurationUs(packet.data))

    override fun readHeaders(packet: ParsableByteArray, position: Long, setupData: SetupData): Boolean {
        if (matchesSignature(packet, SIGNATURE)) {
            // an ID header after the first is ignored
            if (setupData.format == null) {
                val header = packet.data.copyOf(packet.limit())
                setupData.format =
                    Format.Builder().setContainerMimeType(MimeTypes.AUDIO_OGG).setSampleMimeType(MimeTypes.AUDIO_OPUS)
                        .setChannelCount(OpusUtil.getChannelCount(header)).setSampleRate(OpusUtil.SAMPLE_RATE)
                        .setInitializationData(OpusUtil.buildInitializationData(header)).build()
            }
            return true
        }
        // the ID header comes first in a stream
        checkNotNull(setupData.format)
        return matchesSignature(packet, TAGS)
    }

    companion object {
        @JvmField val SIGNATURE = "OpusHead".toByteArray()
        private val TAGS = "OpusTags".toByteArray()

        /** Whether the packet's bytes from its position start with [prefix] (the position stays). */
        @JvmStatic
        fun matchesSignature(packet: ParsableByteArray, prefix: ByteArray) =
            packet.bytesLeft() >= prefix.size && prefix.indices.all { packet.data[packet.position + it] == prefix[it] }
    }
}
