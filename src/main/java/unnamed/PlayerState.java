package unnamed;

/** Player of a started stream. */
public record PlayerState(String title, String subtitle, PlaybackStream stream) implements ScreenState {
}
