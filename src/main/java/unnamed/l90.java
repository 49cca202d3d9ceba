package unnamed;

import kotlin.ResultKt;
import androidx.compose.ui.Modifier;

/** Grab-bag of compiled helpers: O is Result's throwOnFailure. */
public class l90 {
    /** Modifier.border(width dp, color, shape). */
    public static Modifier o(Modifier modifier, float width, long color, ym2 shape) {
        return ResultChecker.border(modifier, width, color, shape);
    }

    public static void O(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
