package unnamed;

/** An avatar as the source lists it. */
public final class AvatarEntry {
    public final String id;
    public final String name;
    public final String imageUrl;
    public final String kind;
    public final String style;
    public final String background;
    public final Integer color;
    public final Integer eyes;
    public final Integer lashes;
    public final Integer brows;
    public final Integer mouth;

    public AvatarEntry(String id, String name, String imageUrl, String kind, String style, String background,
            Integer color, Integer eyes, Integer lashes, Integer brows, Integer mouth) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.kind = kind;
        this.style = style;
        this.background = background;
        this.color = color;
        this.eyes = eyes;
        this.lashes = lashes;
        this.brows = brows;
        this.mouth = mouth;
    }
}
