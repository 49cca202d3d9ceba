package unnamed

import androidx.compose.ui.graphics.ImageBitmap

/** The sprite image that holds the preview thumbnails the TimeRanges point into. */
class TimeRangeSource(val image: ImageBitmap)
