/*
 * supports tests a MediaRequest; createTracks builds its TaskContinuation array.
 */
package unnamed;

public abstract class TrackProvider {
    public abstract boolean supports(MediaRequest request);

    public abstract TaskContinuation[] createTracks(MediaRequest request);
}
