package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A key's click: DEL calls onDelete, SUBMIT calls onSearch (when there is one), any other key types its value. */
public final class KeyClickLambda implements Function0 {
    private final KeyModel key;
    private final Function0 onDelete;
    private final Function0 onSearch;
    private final Function1 onChar;

    public KeyClickLambda(KeyModel key, Function0 onDelete, Function0 onSearch, Function1 onChar, int kind) {
        this.key = key;
        this.onDelete = onDelete;
        this.onSearch = onSearch;
        this.onChar = onChar;
    }

    @Override
    public Object invoke() {
        if ("DEL".equals(key.value)) {
            onDelete.invoke();
        } else if ("SUBMIT".equals(key.value)) {
            if (onSearch != null) {
                onSearch.invoke();
            }
        } else {
            onChar.invoke(key.value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
