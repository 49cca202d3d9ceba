package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.LayoutDirection;

public final class DelegatedRunnable extends Lambda implements Function0 {
    public final Function0 callback;
    public final LayoutDirection dispatcher;
    public final PopupHost owner;
    public final String tag;
    public final PopupSettings target;

    public DelegatedRunnable(PopupHost owner, Function0 callback, PopupSettings target, String str, LayoutDirection layoutDirection) {
        super(0);
        this.owner = owner;
        this.callback = callback;
        this.target = target;
        this.tag = str;
        this.dispatcher = layoutDirection;
    }

    @Override
    public final Object invoke() {
        this.owner.updateParameters(this.callback, this.target, this.tag, this.dispatcher);
        return Unit.INSTANCE;
    }
}
