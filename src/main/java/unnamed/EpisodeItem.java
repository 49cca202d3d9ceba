package unnamed;

/** An episode card as HomeSectionsLoader names it (ContentItem is one). */
public interface EpisodeItem {
}
