package unnamed;

import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

/** SharedSingletons' home-JSON parsers under the names the loaders call. */
public final class PolicyHolder {
    private PolicyHolder() {
    }

    public static ArrayList parseItems(JSONObject json) throws JSONException {
        return SharedSingletons.jsonItems(json);
    }

    public static ContentItem parseEpisode(JSONObject json, String title, Integer positionSeconds) {
        return SharedSingletons.parseEpisode(json, title, positionSeconds);
    }

    public static ContentItem parseSeries(JSONObject json) {
        return SharedSingletons.parseSeries(json);
    }
}
