/*
 * Holds six arguments fixed at construction; each invoke passes them unchanged to
 * ScheduleRow.render together with the supplied composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** A schedule row's restart block (ScheduleRow.render): reruns the call with its arguments. */
public final class ThresholdAction implements Function2 {
    public final String tag;
    public final float ratio;
    public final long startTime;
    public final long endTime;
    public final Function0 onClick;
    public final int flags;

    public ThresholdAction(String tag, float ratio, long startTime, long endTime, Function0 onClick, int flags) {
        this.tag = tag;
        this.ratio = ratio;
        this.startTime = startTime;
        this.endTime = endTime;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ComposerWrapper composer = (ComposerWrapper) composerObject;
        ((Integer) changedObject).getClass();
        // The incoming change mask is only checked for null and its value is ignored. The stored
        // flags, with bit 0 set, go through updateChangedFlags, so each rerun uses the flags
        // captured at construction.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ScheduleRow.render(this.tag, this.ratio, this.startTime, this.endTime, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
