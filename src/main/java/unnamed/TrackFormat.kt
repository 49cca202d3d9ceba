package unnamed

import androidx.media3.extractor.SeekMap

/** Media3 SeekMap (forwarded). */
class TrackFormat(map: SeekMap) : SeekMap by map
