/*
 * Remembers a tracked composable lambda under key and returns it as a ContentLambda that Java code
 * can call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Compose's rememberComposableLambda (a tracked lambda, remembered under key). */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ContentLambda rememberLambda(int key, Object block, Composer composer) {
        ComposableLambda lambda = ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
        // Each call casts composer2 to Composer and changed to Integer before forwarding, so
        // arguments of other types throw.
        return (value, composer2, changed) -> lambda.invoke(value, (Composer) composer2, (Integer) changed);
    }
}
