package unnamed

import androidx.compose.ui.unit.Density

/** Replaces foundation's internal LazyListMeasureResult, as far as its density is read. */
class ListLayoutResult(val density: Density)
