package unnamed;

/** One home row of a profile: its place, how many items it shows, id, layout, title and whether it is shown. */
public final class HomeRowConfig {
    public final int position;
    public final int limit;
    public final String id;
    public final String layout;
    public final String title;
    public final boolean visible;

    public HomeRowConfig(int position, int limit, String id, String layout, String title, boolean visible) {
        this.position = position;
        this.limit = limit;
        this.id = id;
        this.layout = layout;
        this.title = title;
        this.visible = visible;
    }
}
