package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Compose LayoutDirection (an enum) under its short name. */
public final class jf1 {
    public static final jf1 Ltr = new jf1(LayoutDirection.Ltr);
    public static final jf1 Rtl = new jf1(LayoutDirection.Rtl);
    public final LayoutDirection value;

    private jf1(LayoutDirection value) {
        this.value = value;
    }

    public static jf1 of(LayoutDirection value) {
        return value == LayoutDirection.Rtl ? Rtl : Ltr;
    }
}
