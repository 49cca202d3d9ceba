package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ThresholdAction implements Function2 {
    public final String tag;
    public final float ratio;
    public final long startTime;
    public final long endTime;
    public final Function0 config;
    public final int flags;

    public ThresholdAction(String tag, float ratio, long startTime, long endTime, Function0 config, int flags) {
        this.tag = tag;
        this.ratio = ratio;
        this.startTime = startTime;
        this.endTime = endTime;
        this.config = config;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object bundleObject, Object changedObject) {
        ComposerWrapper bundle = (ComposerWrapper) bundleObject;
        ((Integer) changedObject).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ScheduleRow.render(this.tag, this.ratio, this.startTime, this.endTime, this.config, bundle, changed);
        return Unit.INSTANCE;
    }
}
