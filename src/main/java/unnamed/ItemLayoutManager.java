package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.LayoutManager; childCount is getChildCount, positionOf(view) is getPosition(view). */
public abstract class ItemLayoutManager extends RecyclerView.LayoutManager {
    public int childCount() {
        return getChildCount();
    }

    public static int positionOf(View view) {
        return ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
    }
}
