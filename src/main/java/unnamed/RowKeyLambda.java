package unnamed;

import android.view.KeyEvent;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusRequester;

/**
 * A key's up/down moves: to the key of the next row whose center is closest to this key's (rows are centered, so
 * centers are compared from each row's middle); past the last row down to belowFocus, past the first row up to
 * aboveFocus, when given. Other keys are left to the default focus search.
 */
public final class RowKeyLambda implements Function1 {
    private final int keyIndex;
    private final List focusRows;
    private final int rowIndex;
    private final List rows;
    private final List rowKeys;
    private final FocusRequester belowFocus;
    private final List centerRows;
    private final FocusRequester aboveFocus;

    public RowKeyLambda(int keyIndex, List focusRows, int rowIndex, List rows, List rowKeys, FocusRequester belowFocus, List centerRows,
            FocusRequester aboveFocus) {
        this.keyIndex = keyIndex;
        this.focusRows = focusRows;
        this.rowIndex = rowIndex;
        this.rows = rows;
        this.rowKeys = rowKeys;
        this.belowFocus = belowFocus;
        this.centerRows = centerRows;
        this.aboveFocus = aboveFocus;
    }

    @Override
    public Object invoke(Object event) {
        KeyEvent key = (KeyEvent) event;
        boolean up = key.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP;
        if (key.getAction() != KeyEvent.ACTION_DOWN || !up && key.getKeyCode() != KeyEvent.KEYCODE_DPAD_DOWN) {
            return false;
        }
        int target = up ? rowIndex - 1 : rowIndex + 1;
        if (target < 0 || target >= rows.size()) {
            FocusRequester outside = up ? aboveFocus : belowFocus;
            if (outside == null) {
                return false;
            }
            FocusRequesters.requestFocus(outside);
            return true;
        }
        float x = center(rowIndex, keyIndex) - halfWidth(rowIndex) + halfWidth(target);
        FocusRequesters.requestFocus((FocusRequester) ((List) focusRows.get(target)).get(KeyboardLayout.findClosestIndex(centerRows, target, x)));
        return true;
    }

    private float center(int row, int index) {
        return ((KeyOffset) ((List) centerRows.get(row)).get(index)).value;
    }

    private float halfWidth(int row) {
        List keys = (List) rows.get(row);
        return (center(row, keys.size() - 1) + ((KeyModel) keys.get(keys.size() - 1)).width / 2.0F) / 2.0F;
    }
}
