package unnamed

import androidx.media3.extractor.ExtractorInput

/** Media3 ExtractorInput (forwarded); its I/O errors pass unchecked through the callers. */
class StreamInput(val input: ExtractorInput) : ExtractorInput by input
