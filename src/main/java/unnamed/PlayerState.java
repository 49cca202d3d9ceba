package unnamed;

/** Player of a started stream (of item, whose progress goes to the history). */
public record PlayerState(String title, String subtitle, PlaybackStream stream, ContentItem item) implements ScreenState {
}
