/*
 * A click handler that stores its fixed tab index into the shared selectedTab state, which the
 * editor reads to choose the options it shows.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/** The avatar editor's tab click: selects tab index. */
public final class AvatarTabClick implements Function0 {
    private final int index;
    private final MutableState selectedTab;

    public AvatarTabClick(int index, MutableState selectedTab) {
        this.index = index;
        this.selectedTab = selectedTab;
    }

    @Override
    public Object invoke() {
        selectedTab.setValue(index);
        return kotlin.Unit.INSTANCE;
    }
}
