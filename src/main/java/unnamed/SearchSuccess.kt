package unnamed

class SearchSuccess(val video: VideoDetails) : SearchOutcome()
