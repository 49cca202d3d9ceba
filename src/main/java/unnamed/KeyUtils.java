/*
 * Joins a content type's name and an item's id with a colon, for example "Movies:7".
 */
package unnamed;

/** Keys of labelsByKey. */
public final class KeyUtils {
    private KeyUtils() {
    }

    public static String keyOf(ContentItem item, ContentType type) {
        return type.name() + ":" + item.id();
    }
}
