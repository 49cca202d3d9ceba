package unnamed;

/** The app-wide message shown by the error screen. */
public record UiModel(String message) {
}
