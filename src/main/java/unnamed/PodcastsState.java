/*
 * Holds the content item the Podcasts tab opened with, as its state.
 */
package unnamed;

/** Podcasts tab. */
public final class PodcastsState implements ScreenState {
    public final ContentItem item;

    public PodcastsState(ContentItem item) {
        this.item = item;
    }
}
