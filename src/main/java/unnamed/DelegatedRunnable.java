package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DelegatedRunnable extends LambdaBase implements Callback {
    public final Callback callback;
    public final LayoutDirection dispatcher;
    public final PopupHost owner;
    public final String tag;
    public final PopupSettings target;

    public DelegatedRunnable(PopupHost owner, Callback callback, PopupSettings target, String str, LayoutDirection layoutDirection) {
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
        return UnitResult.INSTANCE;
    }
}
