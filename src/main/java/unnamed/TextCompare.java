package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/** Kotlin Intrinsics and small text helpers under one name. */
public class TextCompare {
    public static boolean sameText(String first, String second) {
        return areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Compose's clickable with the given interaction source; the key draws its own focus, so no indication. */
    public static Modifier clickable(Modifier modifier, MutableInteractionSource source, boolean indication, Function0 onClick, int defaults) {
        return Modifiers.clickable(modifier, source, onClick);
    }

    /** Compose's graphicsLayer(block). */
    public static Modifier withLayer(Modifier modifier, Function1 block) {
        return androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, layer -> {
            block.invoke(layer);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Compose's Offset.round(): the packed float offset rounded to a packed IntOffset. */
    public static long roundOffset(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
