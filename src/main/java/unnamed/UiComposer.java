package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

/** The composer wrapper (Bundle2) with the member names KeyboardLayout uses. */
public class UiComposer extends Bundle2 {
    public UiComposer(Composer composer) {
        super(composer);
    }

    @Override
    public UiComposer startRestartGroup(int key) {
        super.startRestartGroup(key);
        return this;
    }

    @Override
    public ScopeUpdate endRestartGroup() {
        ScopeUpdateScope scope = super.endRestartGroup();
        return scope == null ? null : new ScopeUpdate(scope);
    }

    public boolean changedLong(long value) {
        return composer.changed(value);
    }

    public boolean changedFloat(float value) {
        return composer.changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return composer.changed(value);
    }

    public LocalValueMap currentLocalMap() {
        return LocalValueMap.of(composer.getCurrentCompositionLocalMap());
    }
}
