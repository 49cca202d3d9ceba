package unnamed

/** The services the playback and season bodies use (PlaybackAuthCoroutine). */
interface ApiServices {
    fun series(): SeriesService
    fun movies(): MovieService
    suspend fun startPlayback(item: ContinueWatchingItem): PlaybackStart
    suspend fun startPlayback(item: ProfileContinueItem): PlaybackStart
}
