package unnamed

/** An episode of a remote feed: its title, media and image URLs. */
class FeedItem(val title: String, val mediaUrl: String?, val imageUrl: String?)
