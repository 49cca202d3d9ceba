package unnamed

import androidx.compose.ui.Alignment

/** Compose's Alignment.Companion values. */
object Alignments {
    @JvmField val TOP_START: BiasAlignmentRule = BiasAlignmentRule.Of(Alignment.TopStart)
    @JvmField val TOP_END: Alignment = Alignment.TopEnd
    @JvmField val BOTTOM_START: Alignment = Alignment.BottomStart
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val CENTER: Alignment = Alignment.Center
    @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
}
