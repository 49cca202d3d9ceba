package unnamed

/** Season count of a series and the runtime of its episodes in minutes. */
class SeasonInfo(val seasonCount: Int?, val episodeRuntime: Int?)
