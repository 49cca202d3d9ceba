package unnamed;

/** An avatar of the profile editor: its look and the five part choices (null when not chosen). */
public class Avatar {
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

    public Avatar(String id, String name, String imageUrl, String kind, String style, String background, Integer color,
            Integer eyes, Integer lashes, Integer brows, Integer mouth) {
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

    /** Kotlin's copy with defaults: a null name keeps the current one; the parts are given. */
    public static Avatar copy(Avatar a, String name, Integer color, Integer eyes, Integer lashes, Integer brows,
            Integer mouth, int defaults) {
        return new Avatar(a.id, name != null ? name : a.name, a.imageUrl, a.kind, a.style, a.background, color, eyes,
                lashes, brows, mouth);
    }
}
