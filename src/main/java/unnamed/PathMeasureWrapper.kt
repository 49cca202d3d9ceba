@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.AndroidPathMeasure
import androidx.compose.ui.graphics.PathMeasure

/** ui-graphics' PathMeasure over an android.graphics.PathMeasure. */
class PathMeasureWrapper(measure: android.graphics.PathMeasure) : PathMeasure by AndroidPathMeasure(measure)
