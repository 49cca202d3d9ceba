package unnamed

import androidx.compose.ui.layout.AlignmentLine

/** The empty alignment-line map a layout without lines passes. */
object EmptyLineMap : Map<AlignmentLine, Int> by emptyMap()
