package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.State; itemCount is getItemCount. */
public class ItemState extends RecyclerView.State {
    public int itemCount() {
        return getItemCount();
    }
}
