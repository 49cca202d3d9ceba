/*
 * Orders JSON items by the long at podcast.vistas, highest first; an item with no podcast object,
 * or no vistas in it, counts as 0.
 */
package unnamed;

import java.util.Comparator;

import org.json.JSONObject;

/** Orders the home JSON's items: kind 21, the moments, most viewed first (podcast.vistas). */
public final class SortKeyComparator implements Comparator<JSONObject> {
    public final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(JSONObject first, JSONObject second) {
        // Comparing second against first reverses the natural order, so an item with 500 views
        // sorts before one with 20.
        return Long.compare(views(second), views(first));
    }

    private static long views(JSONObject item) {
        JSONObject podcast = item.optJSONObject("podcast");
        return podcast != null ? podcast.optLong("vistas") : 0L;
    }
}
