/*
 * Runs as a selection callback bound to one TrackInfo row. The row and listener are fixed at
 * construction, and each call takes the selected ContentItem.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * When an item is selected, writes the row and card keys to the title and subtitle states and
 * notifies the listener. It then records the item and the row's id.
 */
public final class StateSyncAction implements Function1 {

    public final TrackInfo row;
    public final Function2 listener;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableState itemState;
    public final MutableState rowIdState;

    public StateSyncAction(TrackInfo row, Function2 listener,
                           MutableState titleState, MutableState subtitleState,
                           MutableState itemState, MutableState rowIdState) {
        this.row = row;
        this.listener = listener;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.itemState = itemState;
        this.rowIdState = rowIdState;
    }

    @Override
    public Object invoke(Object selected) {
        ContentItem item = (ContentItem) selected;
        // A null selection throws NullPointerException before any state changes.
        item.getClass();
        String rowKey = HomeContentRenderer.rowKey(row);
        titleState.setValue(rowKey);
        String cardKey = HomeContentRenderer.cardKey(item);
        subtitleState.setValue(cardKey);
        // The listener gets the values read back from the states after both are written, so it
        // sees the title and subtitle together.
        String title = (String) titleState.getValue();
        String subtitle = (String) subtitleState.getValue();
        listener.invoke(title, subtitle);
        // These are written only after the listener returns; if it throws, the item and row id
        // keep their earlier values.
        itemState.setValue(item);
        rowIdState.setValue(row.id);
        return Unit.INSTANCE;
    }
}
