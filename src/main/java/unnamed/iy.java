package unnamed;

import java.util.Collection;

/** Kotlin collection helpers: f0 is collectionSizeOrDefault(10). */
public final class iy {
    private iy() {
    }

    public static int f0(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
