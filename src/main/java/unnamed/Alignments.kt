package unnamed

import androidx.compose.ui.Alignment

/** Compose's Alignment.Companion values, as fields Java callers read. */
object Alignments {
    @JvmField val TOP_START: AlignmentRule = AlignmentRule.Of(Alignment.TopStart)
    @JvmField val TOP_END: Alignment = Alignment.TopEnd
    @JvmField val CENTER: Alignment = Alignment.Center
    @JvmField val BOTTOM_START: Alignment = Alignment.BottomStart
    @JvmField val TOP: Alignment.Vertical = Alignment.Top
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val BOTTOM: Alignment.Vertical = Alignment.Bottom
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val CENTER_HORIZONTALLY: Alignment.Horizontal = Alignment.CenterHorizontally
}
