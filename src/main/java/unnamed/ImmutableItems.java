package unnamed;

import com.google.common.collect.ForwardingList;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

/** Guava's ImmutableList (its constructor is package-private): an immutable copy, forwarded. */
public final class ImmutableItems extends ForwardingList<Object> {
    private final ImmutableList<Object> items;

    public ImmutableItems(Collection<?> items) {
        this.items = ImmutableList.copyOf(items);
    }

    @Override
    protected List<Object> delegate() {
        return items;
    }

    public static ImmutableItems of(Object item) {
        return new ImmutableItems(ImmutableList.of(item));
    }
}
