package unnamed;

/** A request TrackProvider answers: which media it asks for. */
public class MediaRequest {
    public final String uri;

    public MediaRequest(String uri) {
        this.uri = uri;
    }
}
