package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;
import com.google.common.base.Preconditions;
import java.util.Collections;
import java.util.List;

/** Library helpers under their short names. */
public final class ny3 {
    private static final Density DENSITY = DensityKt.Density(1f, 1f);

    /** Arrangement.Top. */
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();

    private ny3() {
    }

    /** listOf(elements). */
    public static List S(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** throwIndexOverflow. */
    public static void d0() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    public static int r(int index, int size) {
        return Preconditions.checkElementIndex(index, size);
    }

    public static List R(Object element) {
        return Collections.singletonList(element);
    }

    /** Arrangement.Center placement; reverse places right to left. */
    public static void X(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        place(Arrangement.INSTANCE.getCenter(), totalSize, sizes, outPositions, reverse);
    }

    public static void Y(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        place(Arrangement.INSTANCE.getSpaceBetween(), totalSize, sizes, outPositions, reverse);
    }

    public static void Z(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        place(Arrangement.INSTANCE.getSpaceEvenly(), totalSize, sizes, outPositions, reverse);
    }

    private static void place(Arrangement.Horizontal arrangement, int totalSize, int[] sizes, int[] out, boolean reverse) {
        arrangement.arrange(DENSITY, totalSize, sizes, reverse ? LayoutDirection.Rtl : LayoutDirection.Ltr, out);
    }
}
