package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the value rememberedValue returns for an empty slot (compare with ==). */
public class ComposeSentinels {
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
