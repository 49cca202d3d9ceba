package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

/**
 * Replaces Compose UI's internal PopupLayout (the popup's window view): keeps the parameters a
 * Popup hands it on each composition, its position provider and the parent's layout direction.
 */
public class PopupHost {
    public Function0<?> onDismissRequest;
    public PopupSettings properties;
    public String testTag;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public PopupPositionProviderRef positionProvider;

    public PopupHost(PopupPositionProviderRef positionProvider) {
        this.positionProvider = positionProvider;
    }

    public PopupPositionProviderRef getPositionProvider() {
        return positionProvider;
    }

    public LayoutDirection getParentLayoutDirection() {
        return layoutDirection;
    }

    public void updateParameters(Function0<?> onDismissRequest, PopupSettings properties, String testTag, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }
}
