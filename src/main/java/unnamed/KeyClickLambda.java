package unnamed;

import kotlin.jvm.functions.Function1;

/** A key's click: DEL calls onDelete, SUBMIT calls onSearch (when there is one), any other key types its value. */
public final class KeyClickLambda implements Callback {
    private final KeyModel key;
    private final Callback onDelete;
    private final Callback onSearch;
    private final Function1 onChar;

    public KeyClickLambda(KeyModel key, Callback onDelete, Callback onSearch, Function1 onChar, int kind) {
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
