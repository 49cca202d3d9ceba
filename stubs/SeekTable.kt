package unnamed

/** Replaces Media3's package-private OggSeeker (the code's other name for Pump). */
interface SeekTable : Pump
