package unnamed

import androidx.compose.ui.Alignment

/** Compose's BiasAlignment (a 2D Alignment); Of forwards to the real one. */
interface BiasAlignmentRule : AlignmentRule {
    class Of(alignment: Alignment) : BiasAlignmentRule, Alignment by alignment
}
