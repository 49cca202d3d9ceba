/*
 * Holds the styling arguments and flags of one ScheduleCard.render call as final fields. invoke
 * casts its first argument to the composer and calls render again with the stored values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** A schedule card's restart block (ScheduleCard.render): reruns the call with its arguments. */
public final class ScheduleContentRenderer implements Function2 {
    public final CardStyle style;
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final ColorValue color;
    public final float elevation;
    public final Shape shape;
    public final boolean showTop;
    public final boolean showBottom;
    public final boolean highlighted;
    /**
     * invoke ORs in the lowest bit and passes the result through updateChangedFlags on every
     * rerun; flags is passed through unchanged.
     */
    public final int changedFlags;
    public final int flags;

    public ScheduleContentRenderer(CardStyle style, Modifier modifier, float width, float height, ColorValue color, float elevation, Shape shape, boolean showTop, boolean showBottom, boolean highlighted, int changedFlags, int flags) {
        this.style = style;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.color = color;
        this.elevation = elevation;
        this.shape = shape;
        this.showTop = showTop;
        this.showBottom = showBottom;
        this.highlighted = highlighted;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        ComposerWrapper composer = (ComposerWrapper) composerObject;
        ScheduleCard.render(this.style, this.modifier, this.width, this.height, this.color, this.elevation, this.shape, this.showTop, this.showBottom, this.highlighted, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
