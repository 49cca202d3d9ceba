/*
 * Runs a block under a MutatorMutex's lock, saves an edited name into several Compose states, and
 * starts text or vibe searches on trimmed input. runExclusive registers an entry, takes the lock,
 * runs the block, then clears the holder before unlocking. The save step writes the name states
 * only after the repository call succeeds. Both search steps read the same input state and pass
 * the query to SearchActions.runSearch tagged "text" or "vibe".
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Runs [block] on [receiver] as the current holder of [mutatorMutex], under its lock.
 */
internal suspend fun runExclusive(
    scope: CoroutineScope,
    priority: MutatePriority,
    mutatorMutex: MutatorMutex,
    block: suspend (Any?) -> Any?,
    receiver: Any?,
): Any? {
    // The entry pairs the priority with the caller's Job; the !! throws if the scope's context
    // holds no Job.
    val entry = Mutator(priority, scope.coroutineContext.get(Job.Key)!!)
    MutatorMutex.tryMutateOrCancel(mutatorMutex, entry)
    val lock = mutatorMutex.mutex
    lock.lock()
    try {
        try {
            return block(receiver)
        } finally {
            // clear the holder only while it is still this entry
            val holder = mutatorMutex.currentMutator
            // The compare-and-set is retried only while the holder still reads as this entry; once
            // another entry has replaced it, the loop stops and leaves that holder in place.
            while (!holder.compareAndSet(entry, null) && holder.get() === entry) {
            }
        }
    } finally {
        // The outer finally releases the lock after the holder is cleared, even when block throws.
        lock.unlock(null)
    }
}

/**
 * Saves the edited name and updates the related state.
 */
internal suspend fun nameSaveRepository(
    nameSaveRepository: Repository,
    currentName: ProfileInput,
    nameInput: String,
    originalName: MutableState<String>,
    savingName: MutableState<String>,
    profileInput: MutableState<ProfileInput>,
    editing: MutableState<Boolean>,
    nameMessage: MutableState<String>,
    savedState: MutableState<Boolean>,
) {
    val saveResult = nameSaveRepository.saveName(currentName.id, nameInput)
    // On failure only the message changes; the name states and the editing flag keep their values.
    if (saveResult.isFailure) {
        nameMessage.value = "No se pudo guardar."
        return
    }

    originalName.value = nameInput
    savingName.value = nameInput
    // copy replaces only the name, so the other fields of the profile input carry over.
    profileInput.value = profileInput.value.copy(name = nameInput)
    editing.value = false
    nameMessage.value = "Nombre actualizado."
    ProfileActions.onNameSaved(savedState)
}

/**
 * Debounced text search on the trimmed input while the text mode is active.
 */
internal suspend fun nameSaveSearch(
    searchUseCase: (Any?, Any?, Any?) -> Any?,
    nameMessage: MutableState<String>,
    searchMode: MutableState<SearchMode>,
    lastSearchTag: MutableState<String?>,
    searchErrorTitle: MutableState<String>,
    searchErrorMessage: MutableState<String?>,
    lastMoodFetched: MutableState<Boolean>,
    moodLoading: MutableState<Boolean>,
) {
    val query = nameMessage.value.trim()

    // Outside text mode only a tag starting with "text:" is cleared, so a tag set by another mode
    // stays.
    if (searchMode.value != SearchMode.TEXT) {
        if (lastSearchTag.value?.startsWith("text:") == true) {
            lastSearchTag.value = null
            SearchActions.setLoading(moodLoading, false)
        }
        return
    }

    // A query under two characters, such as " a " trimmed to "a", clears the tag, loading and
    // error without searching.
    if (query.length < 2) {
        lastSearchTag.value = null
        SearchActions.setLoading(moodLoading, false)
        searchErrorMessage.value = null
        return
    }
    SearchActions.setLoading(moodLoading, true)
    searchErrorMessage.value = null
    // A cancellation during this 350 ms wait throws out of delay, so runSearch is skipped and
    // loading stays on.
    delay(350)
    SearchActions.runSearch(
        searchUseCase,
        lastSearchTag,
        moodLoading,
        searchErrorMessage,
        nameMessage,
        searchMode,
        searchErrorTitle,
        lastMoodFetched,
        query,
        "text",
    )
}

/**
 * Runs a vibe search when vibe tracks are present and the trimmed input is long enough.
 */
internal suspend fun nameSaveVibe(
    searchUseCase: (Any?, Any?, Any?) -> Any?,
    nameMessage: MutableState<String>,
    vibeTracks: MutableState<Int>,
    moodInput: MutableState<String>,
    moodLoading: MutableState<Boolean>,
    lastMoodFetched: MutableState<Boolean>,
    lastSearchTag: MutableState<String?>,
    searchErrorMessage: MutableState<String?>,
    searchMode: MutableState<SearchMode>,
) {
    // Only a count of exactly zero skips the search; any other count, negative included,
    // continues.
    if (vibeTracks.value == 0) {
        return
    }

    val vibeQuery = nameMessage.value.trim()
    if (vibeQuery.length < 2) {
        return
    }

    // Here moodInput takes the argument slot that the text search fills with searchErrorTitle.
    SearchActions.runSearch(
        searchUseCase,
        lastSearchTag,
        moodLoading,
        searchErrorMessage,
        nameMessage,
        searchMode,
        moodInput,
        lastMoodFetched,
        vibeQuery,
        "vibe",
    )
}
