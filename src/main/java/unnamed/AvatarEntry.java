package unnamed;

/** An avatar as the source lists it: the same values as the editor's Avatar. */
public final class AvatarEntry extends Avatar {
    public AvatarEntry(String id, String name, String imageUrl, String kind, String style, String background,
            Integer color, Integer eyes, Integer lashes, Integer brows, Integer mouth) {
        super(id, name, imageUrl, kind, style, background, color, eyes, lashes, brows, mouth);
    }
}
