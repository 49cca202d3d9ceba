package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/** A composable lambda of one argument (Function3 of value, composer, change flags); render is its invoke. */
public interface ContentLambda extends Function3<Object, Object, Object, Object> {
    default void render(boolean value, Composer composer, int changed) {
        invoke(value, composer, changed);
    }
}
