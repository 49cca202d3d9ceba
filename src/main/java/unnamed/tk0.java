package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;
import kotlin.collections.CollectionsKt;

/** kotlin's EmptyList under its short name: k is the one instance, forwarding to emptyList(). */
public final class tk0 extends AbstractList<Object> implements RandomAccess {
    public static final tk0 k = new tk0();
    private static final List<Object> EMPTY = CollectionsKt.emptyList();

    private tk0() {
    }

    @Override
    public Object get(int index) {
        return EMPTY.get(index);
    }

    @Override
    public int size() {
        return EMPTY.size();
    }
}
