package unnamed

import androidx.media3.common.util.ParsableByteArray

/** Media3 ParsableByteArray with its data and limit as fields; toParsable() hands the real one to the library. */
class ParsableBuffer(@JvmField var data: ByteArray) {
    @JvmField var limit = data.size
    @JvmField var position = 0

    constructor(limit: Int) : this(ByteArray(limit))

    fun setPosition(position: Int) { this.position = position }

    fun bytesLeft() = limit - position

    fun readUnsignedByte() = data[position++].toInt() and 0xFF

    fun readUnsignedInt(): Long = (0 until 4).fold(0L) { v, _ -> (v shl 8) or readUnsignedByte().toLong() }

    /** Empties the buffer to [limit] bytes, growing it if needed. */
    fun reset(limit: Int) = setData(limit, if (data.size < limit) ByteArray(limit) else data)

    fun setData(limit: Int, data: ByteArray) { this.data = data; this.limit = limit; position = 0 }

    fun toParsable() = ParsableByteArray(data, limit).also { it.position = position }
}
