package unnamed

/** Replaces Media3's package-private OggSeeker. read: a byte position to seek to (>= 0), -1 to carry on, or -(granule + 2) when a seek ended. */
interface Pump {
    fun read(input: StreamInput): Long

    fun startSeek(targetGranule: Long)

    fun createSeekMap(): TrackFormat?
}
