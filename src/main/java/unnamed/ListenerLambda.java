/*
 * Receives a title and a subtitle and records them in the labels map, keyed from the item of the
 * screen state it was built with. kind chooses which state type it casts to and which value type
 * it stores.
 */
package unnamed;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps a tab's selected row and card titles, by the key of its item: 18 movies, 19 series,
 * 20 podcasts, 22 home (LabelEntry), 21 settings (DetailLabels by item id).
 */
public final class ListenerLambda implements Function2 {
    private final Map labels;
    private final int kind;
    private final ScreenState state;

    public ListenerLambda(Map labels, int kind, ScreenState state) {
        this.labels = labels;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object title, Object subtitle) {
        // Any kind outside 18 to 21 takes the home branch, so state must then be a HomeState or
        // the cast throws ClassCastException. A second call with the same key replaces the earlier
        // entry.
        switch (kind) {
            case 18:
                labels.put(KeyUtils.keyOf(((MoviesState) state).item, ContentType.Movies), new LabelEntry((String) title, (String) subtitle));
                break;
            case 19:
                labels.put(KeyUtils.keyOf(((SeriesState) state).item, ContentType.Series), new LabelEntry((String) title, (String) subtitle));
                break;
            case 20:
                labels.put(KeyUtils.keyOf(((PodcastsState) state).item, ContentType.Podcasts), new LabelEntry((String) title, (String) subtitle));
                break;
            case 21:
                // Settings entries use the bare item id as key, with no type prefix, and store
                // DetailLabels rather than LabelEntry.
                labels.put(((SettingsState) state).item.id(), new DetailLabels((String) title, (String) subtitle));
                break;
            default:
                labels.put(KeyUtils.keyOf(((HomeState) state).item, ContentType.Home), new LabelEntry((String) title, (String) subtitle));
        }
        return Unit.INSTANCE;
    }
}
