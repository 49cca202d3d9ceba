package unnamed

/** Search by words in titles and people, or by a description of what to watch. */
enum class SearchMode { TEXT, VIBE }
