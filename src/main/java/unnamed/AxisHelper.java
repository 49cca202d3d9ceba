package unnamed;

import android.view.View;
import androidx.recyclerview.widget.OrientationHelper;

/** RecyclerView's OrientationHelper (its constructor is not public, so this holds one) with the getters the code calls. */
public final class AxisHelper {
    private final OrientationHelper helper;

    public AxisHelper(OrientationHelper helper) {
        this.helper = helper;
    }

    public int decoratedStart(View view) {
        return helper.getDecoratedStart(view);
    }

    public int decoratedEnd(View view) {
        return helper.getDecoratedEnd(view);
    }

    public int totalSpace() {
        return helper.getTotalSpace();
    }

    public int startAfterPadding() {
        return helper.getStartAfterPadding();
    }
}
