package unnamed

/** Who is watching: the header's title (the profile's name) and the profile card. */
class CurrentProfile(val title: String, val item: ContentItem?)
