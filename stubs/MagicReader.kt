package unnamed

import androidx.media3.common.MimeTypes
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.FlacFrameReader
import androidx.media3.extractor.FlacStreamMetadata

/** Replaces Media3's package-private ogg FlacReader (seeks use the page seeker, not the FLAC seek table). */
class MagicReader : BitstreamReader() {
    private var metadata: FlacStreamMetadata? = null

    override fun reset(headerData: Boolean) {
        super.reset(headerData)
        if (headerData) metadata = null
    }

    override fun preparePayload(packet: ParsableByteArray): Long {
        if (packet.data[0] != AUDIO) return -1
        // the frame's block size key, after a UTF-8 coded sample number when it is variable
        val frame = ParsableByteArray(packet.data, packet.limit()).also { it.position = packet.position }
        val key = (packet.data[2].toInt() and 0xFF) shr 4
        if (key == 6 || key == 7) {
            frame.skipBytes(4)
            frame.readUtf8EncodedLong()
        }
        return FlacFrameReader.readFrameBlockSizeSamplesFromKey(frame, key).toLong()
    }

    override fun readHeaders(packet: ParsableByteArray, position: Long, setupData: SetupData): Boolean {
        val data = packet.data
        if (metadata == null) {
            val streamInfo = FlacStreamMetadata(data, 17)
            metadata = streamInfo
            val format = streamInfo.getFormat(data.copyOfRange(9, packet.limit()), null)
            setupData.format = format.buildUpon().setContainerMimeType(MimeTypes.AUDIO_OGG).build()
            return true
        }
        // A seek-table packet just counts as a header here; Media3's FlacReader reads it into the
        // metadata and passes a seeker built from it to setupData.
        return data[0] != AUDIO
    }

    private companion object {
        const val AUDIO = 0xFF.toByte()
    }
}
