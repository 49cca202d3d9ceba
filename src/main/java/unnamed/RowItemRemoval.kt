/*
 * Removes an item from the profile's watch history, then drops it from the on-screen settings
 * state. Both public entry points call remove, which differs only in which list it filters and
 * which status message it shows.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The editor's row removals: removeWatched takes an item out of "Viste", removeContinueWatching out of "Continuar viendo" (its history entry goes). */
object RowItemRemoval {
    @JvmStatic
    fun removeWatched(scope: CoroutineScope, context: Context, services: ServiceProvider, settings: MutableState<Any?>, status: MutableState<Any?>, profile: ProfileData, item: RowItem) =
        remove(scope, services, settings, status, profile as Profile, item, true)

    @JvmStatic
    fun removeContinueWatching(scope: CoroutineScope, context: Context, services: ServiceProvider, settings: MutableState<Any?>, status: MutableState<Any?>, profile: ProfileData, item: RowItem) =
        remove(scope, services, settings, status, profile as Profile, item, false)

    private fun remove(scope: CoroutineScope, services: ServiceProvider, settings: MutableState<Any?>, status: MutableState<Any?>, profile: Profile, item: RowItem, watched: Boolean) {
        scope.launch {
            // The history call runs on the IO dispatcher, and the coroutine comes back to the
            // scope's context before it writes the Compose states below.
            val removed = withContext(Dispatchers.IO) {
                (services as ApiProvider).historyRepository().removeEntry(profile.id, item.id(), item.type())
            }
            // On failure only the status message changes, and both lists stay as they were.
            if (removed.isFailure) {
                status.value = "No se pudo quitar."
                return@launch
            }
            // Settings are read after the removal finishes, so changes made to them in the
            // meantime are kept.
            val s = settings.value as ProfileSettingsState
            // Matching is by id alone, so every entry with that id leaves the list, whatever its
            // type.
            fun without(list: List<*>) = list.filter { (it as RowItem).id() != item.id() }
            // When watched is true, first is filtered and second is kept; when false, the reverse.
            // For example, removing id "a" with second [a, b] leaves second [b] and first
            // unchanged.
            settings.value = ProfileChoiceState(s.loading, if (watched) without(s.first) else s.first, if (watched) s.second else without(s.second), s.rows)
            status.value = if (watched) "Quitado de Viste." else "Quitado de Continuar viendo."
        }
    }
}
