package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** A Bitmap as a Compose ImageBitmap (asImageBitmap). */
class ImageHolder(bitmap: Bitmap) : ImageBitmap by bitmap.asImageBitmap()
