package unnamed;

import java.util.Comparator;

import org.json.JSONObject;

/** Orders the home JSON's items: kind 21, the moments, most viewed first. */
public final class SortKeyComparator implements Comparator<JSONObject> {
    public final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(JSONObject first, JSONObject second) {
        return Long.compare(second.optLong("views"), first.optLong("views"));
    }
}
