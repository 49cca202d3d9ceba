package unnamed;

import kotlin.ResultKt;

/** Grab-bag of compiled helpers: O is Result's throwOnFailure. */
public class l90 {
    public static void O(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
