package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/** Kotlin intrinsics under their short names. */
public final class hb1 {
    private hb1() {
    }

    /** Modifier.clickable(source, no indication) { onClick } (enabled, label and role defaulted). */
    public static Modifier l(Modifier modifier, MutableInteractionSource source, boolean enabled, Function0 onClick, int defaults) {
        return Modifiers.clickable(modifier, source, onClick);
    }

    /** Modifier.graphicsLayer(block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier A(Modifier modifier, Function1 block) {
        return androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(modifier, (kotlin.jvm.functions.Function1) block);
    }

    public static boolean i(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int n(int first, int second) {
        return Intrinsics.compare(first, second);
    }
}
