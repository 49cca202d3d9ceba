package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * When an item is selected, writes the row and card keys to the title and subtitle states and
 * notifies the listener. It then records the item and the session id.
 */
public final class StateSyncAction implements Function1 {

    public final TrackInfo session;
    public final Function2 listener;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableState positionState;
    public final MutableState durationState;

    public StateSyncAction(TrackInfo session, Function2 listener,
                           MutableState titleState, MutableState subtitleState,
                           MutableState positionState, MutableState durationState) {
        this.session = session;
        this.listener = listener;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.positionState = positionState;
        this.durationState = durationState;
    }

    @Override
    public Object invoke(Object selected) {
        ContentItem item = (ContentItem) selected;
        // A null item fails here, before any state changes.
        item.getClass();
        Object videoInfo = session;
        String channelName = HomeContentRenderer.rowKey((TrackInfo) videoInfo);
        MutableState channelTitle = titleState;
        channelTitle.setValue(channelName);
        String videoTitle = HomeContentRenderer.cardKey(item);
        MutableState videoSubtitle = subtitleState;
        videoSubtitle.setValue(videoTitle);
        // Values are read back after being set, so the listener receives the strings just written.
        String channel = (String) channelTitle.getValue();
        String subtitle = (String) videoSubtitle.getValue();
        listener.invoke(channel, subtitle);
        positionState.setValue(item);
        durationState.setValue(((TrackInfo) videoInfo).id);
        return Unit.INSTANCE;
    }
}
