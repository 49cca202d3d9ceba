package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/** Helpers of several files under one compiled name; each caller's helper is a @JvmStatic member here. */
object CacheEntityInserter {
    /** Whether the scope's job is still active (ProgressPoller). */
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    /** Where the play action starts a title: the position kept in the profile's history, or 0 (op h.list). */
    @JvmStatic
    suspend fun resumePositionMs(services: ServiceProvider, profileId: String, contentId: String, contentType: String): Long =
        withContext(Dispatchers.IO) { ServiceProvider.loadEpisodes(services, profileId) }
            ?.firstOrNull { !it.hidden && it.contentId == contentId && it.contentType == contentType }?.positionMs ?: 0L

    /** Compose's tween(duration ms, no delay, easing); defaults is the mask of the defaulted delay. */
    @JvmStatic
    fun tween(durationMillis: Int, defaults: Int, easing: androidx.compose.animation.core.Easing): androidx.compose.animation.core.AnimationSpec<Float> =
        androidx.compose.animation.core.tween(durationMillis, 0, easing)

    /** The index of the named column of a statement's result; a missing column throws (CacheQuery). */
    @JvmStatic
    fun getColumnIndexOrThrow(statement: DbStatement, name: String): Int = statement.cursor().getColumnIndexOrThrow(name)
}
