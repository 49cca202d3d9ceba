package unnamed;

/** The selected labels of a settings page, by item id. */
public record DetailLabels(String title, String subtitle) {
}
