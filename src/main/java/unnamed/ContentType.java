/*
 * Six sections in a fixed order, each with the text that label() returns.
 */
package unnamed;

/** The app's sections (tabs). */
public enum ContentType {
    /**
     * Ordinals follow this order, from Home at 0 to New at 5.
     */
    Home("Inicio"), Movies("Pel\u00edculas"), Series("Series"), MyList("Mi Lista"), Podcasts("Podcasts"), New("Novedad y Popular");

    private final String label;

    ContentType(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }
}
