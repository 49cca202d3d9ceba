package unnamed;

/** The play action's request (PlaybackRequest), as resolveAndPlay names it. */
public interface PlayerHost extends PlaybackRequest {
}
