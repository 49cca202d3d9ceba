package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.LayoutDirection;

public final class DelegatedRunnable extends Lambda implements Function0 {
    public final Function0 onDismissRequest;
    public final LayoutDirection layoutDirection;
    public final PopupHost popupLayout;
    public final String testTag;
    public final PopupSettings properties;

    public DelegatedRunnable(PopupHost popupLayout, Function0 onDismissRequest, PopupSettings properties, String testTag, LayoutDirection layoutDirection) {
        super(0);
        this.popupLayout = popupLayout;
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final Object invoke() {
        this.popupLayout.updateParameters(this.onDismissRequest, this.properties, this.testTag, this.layoutDirection);
        return Unit.INSTANCE;
    }
}
