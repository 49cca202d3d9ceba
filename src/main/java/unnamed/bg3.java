package unnamed;

/** The play action's request (PlaybackRequest) under its short name. */
public interface bg3 extends PlaybackRequest {
}
