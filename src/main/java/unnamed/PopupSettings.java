package unnamed;

import androidx.compose.ui.window.PopupProperties;

/** Compose PopupProperties (a final class) under this name. */
public final class PopupSettings {
    public final PopupProperties properties;

    public PopupSettings(PopupProperties properties) {
        this.properties = properties;
    }
}
