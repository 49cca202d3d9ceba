package unnamed;

/** Dp sizes: ICON_SIZE is the size of a drawn icon (the Material icon size). */
public final class IconSizes {
    public static final float ICON_SIZE = 24f;

    private IconSizes() {
    }
}
