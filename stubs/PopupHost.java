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
    public nc2 positionProvider;

    public PopupHost(nc2 positionProvider) {
        this.positionProvider = positionProvider;
    }

    public nc2 getPositionProvider() {
        return positionProvider;
    }

    public jf1 getParentLayoutDirection() {
        return jf1.of(layoutDirection);
    }

    public void updateParameters(Function0<?> onDismissRequest, PopupSettings properties, String testTag, LayoutDirection layoutDirection) {
        this.onDismissRequest = onDismissRequest;
        this.properties = properties;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }
}
