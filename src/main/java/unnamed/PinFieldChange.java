package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/** A PIN field's change handler (kind 11 new PIN, 12 confirmation): keeps the digits typed, at most 4. */
public final class PinFieldChange implements Function1 {
    private final int kind;
    private final MutableState draft;

    public PinFieldChange(int kind, MutableState draft) {
        this.kind = kind;
        this.draft = draft;
    }

    @Override
    public Object invoke(Object text) {
        String digits = ((String) text).replaceAll("[^0-9]", "");
        draft.setValue(digits.length() > 4 ? digits.substring(0, 4) : digits);
        return kotlin.Unit.INSTANCE;
    }
}
