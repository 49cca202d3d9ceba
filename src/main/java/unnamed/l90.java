package unnamed;

import kotlin.ResultKt;

/** Grab-bag of compiled helpers: O is Result's throwOnFailure. */
public class l90 {
    /** Modifier.border(width dp, color, shape). */
    public static ku1 o(androidx.compose.ui.Modifier modifier, float width, long color, ym2 shape) {
        return ku1.of(ResultChecker.border(modifier, width, color, shape));
    }

    /** Modifier.focusRequester(requester). */
    public static ku1 E(androidx.compose.ui.Modifier modifier, zs0 requester) {
        return ResultChecker.focusRequester(modifier, requester);
    }

    public static void O(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
