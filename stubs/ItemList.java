package unnamed;

import java.util.ArrayList;

/** Replaces kotlin's ListBuilder (internal): the list buildList fills, with its iterator type. */
public final class ItemList extends ArrayList<Object> {
    @Override
    public ItemIterator listIterator(int index) {
        return new ItemIterator(super.listIterator(index));
    }
}
