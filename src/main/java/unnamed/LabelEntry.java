package unnamed;

/** The selected row and card of a tab (title and subtitle labels). */
public final class LabelEntry {
    public final String title;
    public final String subtitle;

    public LabelEntry(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
