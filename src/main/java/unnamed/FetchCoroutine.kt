/*
 * Runs one of nine suspending bodies, chosen by caseId, as a resumable state machine. The label
 * field records which suspension point to resume at. The untyped fields first through fifth and
 * receiver hold the captured arguments and any locals that must survive a suspension. invoke builds a
 * fresh instance through create and starts it by calling invokeSuspend, which dispatches on caseId to the matching
 * body. Each body restores its locals from the fields according to label, and before any call that
 * may suspend it writes back what it still needs and advances label. Slots mean different things
 * per case, so each constructor, the branch in create and the body must agree on the slot layout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import androidx.compose.foundation.MutatePriority
import android.view.View
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.CancellationException
import androidx.compose.ui.focus.FocusRequester
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.sync.Mutex

/**
 * Coroutine body shared by several suspend lambdas; [caseId] selects which one this instance runs
 * and the remaining fields hold its captured values and the state kept across suspension points.
 */
class FetchCoroutine : CoroutineLambda, (Any?, Any?) -> Any? {
    /**
     * Resume point of the current body. 0 means not started, and each body sets the next value
     * just before a call that may return the suspended marker. Any value a body does not handle
     * ends in Failures.illegalState and a null return.
     */
    @JvmField
    var label: Int = 0
    /**
     * Fixed per instance. invokeSuspend dispatches on it and create uses it to rebuild an instance from the same
     * captured values. Cases 2 and 3 are only reachable through the generic constructor.
     */
    @JvmField
    val caseId: Int
    /**
     * first, second, third and receiver are rewritten by the bodies to carry locals across
     * suspensions. Their meaning therefore changes with both caseId and label.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    /**
     * fourth and fifth are only assigned in constructors, so the captured values they hold stay
     * stable for the whole run of a body.
     */
    @JvmField
    val fourth: Any?
    @JvmField
    val fifth: Any?
    @JvmField
    var receiver: Any? = null

    /**
     * Case 5 keeps the key in receiver, so create must not overwrite receiver with the scope for this
     * case.
     */
    constructor(
        primary: ((Any?, Any?, Any?) -> Any?)?,
        key: String,
        value: String,
        secondary: ((Any?, Any?, Any?) -> Any?)?,
        state: MutableState<Any?>,
        failedFlag: MutableState<Any?>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // State and failedFlag are read by runActionsBody from fifth and fourth respectively.
        caseId = 5
        first = primary
        receiver = key
        second = value
        third = secondary
        fifth = state
        fourth = failedFlag
    }

    /**
     * Case 0 leaves receiver empty here; create fills it with the scope that collectChannelBody later
     * hands to CoroutineUtils.launch.
     */
    constructor(channel: ReceiveChannel<Any?>, handler: ItemHandler, firstState: MutableState<Any?>, secondState: MutableState<Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 0
        second = channel
        third = handler
        fifth = firstState
        fourth = secondState
    }

    /**
     * Case 7 runs the three loaders in order and publishes the combined ProfileChoiceState into the state
     * held in fifth.
     */
    constructor(loadFirst: (Any?) -> Any?, loadSecond: (Any?) -> Any?, loadThird: (Any?) -> Any?, state: MutableState<Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 7
        second = loadFirst
        third = loadSecond
        fourth = loadThird
        fifth = state
    }

    /**
     * Case 1 keeps the repository in third, the cache key in fifth and the fetch in fourth;
     * receiver receives the scope from create.
     */
    constructor(repository: SearchRepository, key: String, fetch: () -> Any?, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 1
        third = repository
        fifth = key
        fourth = fetch
    }

    /**
     * Case 4 stores the visibility state in receiver, which is why create rebuilds this case without
     * storing its input.
     */
    constructor(
        pendingItem: MutableState<Any?>,
        currentItem: MutableState<Any?>,
        visible: MutableState<Any?>,
        titleSource: MutableState<Any?>,
        title: MutableState<Any?>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseId = 4
        fifth = pendingItem
        fourth = currentItem
        receiver = visible
        second = titleSource
        third = title
    }

    /**
     * Case 8 keeps the View in fourth so its application context can be read when the float
     * setting is observed.
     */
    constructor(holderRef: ObjectRef<*>, target: RecomposerInternals, owner: LifecycleOwner, observer: LifecycleObserver, view: View, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 8
        first = holderRef
        second = target
        third = owner
        fifth = observer
        fourth = view
    }

    /**
     * Case 6 uses first for the player and third and fourth for the position and duration holders
     * written on every poll.
     */
    constructor(
        player: ExoPlayer,
        focus: FocusRequester,
        positionState: MutableLongState,
        durationState: MutableLongState,
        playingState: MutableState<Any?>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseId = 6
        first = player
        second = focus
        third = positionState
        fourth = durationState
        fifth = playingState
    }

    /**
     * Shared by cases 2 and 3. fifth is the mutex (MutatorMutex for case 2, DefaultPriorityMutatorMutex for case 3), and create stores
     * the scope in third, where the body reads it to find its job.
     */
    constructor(mutex: Any?, block: (Any?) -> Any?, completion: Continuation<Any?>?, caseId: Int) : super(2, completion) {
        this.caseId = caseId
        fifth = mutex
        fourth = block
    }

    /**
     * Creates a new instance bound to the given continuation and scope, then runs it with kotlin.Unit as
     * the first result. For case 6 the value returned by invokeSuspend is discarded and the suspended marker
     * is returned instead.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val unit = kotlin.Unit
        val scopeArg = scope as CoroutineScope?
        val continuation = completion as Continuation<Any?>?
        if (caseId == 6) {
            // This body never completes normally.
            (create(continuation, scopeArg) as FetchCoroutine).invokeSuspend(unit)
            return CoroutineIntrinsics.COROUTINE_SUSPENDED
        }
        return (create(continuation, scopeArg) as FetchCoroutine).invokeSuspend(unit)
    }

    /**
     * Copies the captured values of the current instance into a new one for the same case. Cases
     * 0, 1, 6 and 8 put the input into receiver and cases 2 and 3 put it into third. Cases 4, 5
     * and 7 drop it, because their bodies never read a scope and receiver already holds captured
     * data in 4 and 5.
     */
    override fun create(completion: Continuation<Any?>?, input: Any?): Continuation<Any?> {
        return when (caseId) {
            0 -> FetchCoroutine(second as ReceiveChannel<Any?>, third as ItemHandler, fifth as MutableState<Any?>, fourth as MutableState<Any?>, completion).apply {
                receiver = input
            }
            1 -> FetchCoroutine(third as SearchRepository, fifth as String, fourth as () -> Any?, completion).apply {
                receiver = input
            }
            2 -> FetchCoroutine(fifth as MutatorMutex, fourth as (Any?) -> Any?, completion, 2).apply {
                third = input
            }
            3 -> FetchCoroutine(fifth as DefaultPriorityMutatorMutex, fourth as (Any?) -> Any?, completion, 3).apply {
                third = input
            }
            4 -> FetchCoroutine(fifth as MutableState<Any?>, fourth as MutableState<Any?>, receiver as MutableState<Any?>, second as MutableState<Any?>, third as MutableState<Any?>, completion)
            5 -> FetchCoroutine(
                first as ((Any?, Any?, Any?) -> Any?)?,
                receiver as String,
                second as String,
                third as ((Any?, Any?, Any?) -> Any?)?,
                fifth as MutableState<Any?>,
                fourth as MutableState<Any?>,
                completion
            )
            6 -> FetchCoroutine(first as ExoPlayer, second as FocusRequester, third as MutableLongState, fourth as MutableLongState, fifth as MutableState<Any?>, completion).apply {
                receiver = input
            }
            7 -> FetchCoroutine(second as (Any?) -> Any?, third as (Any?) -> Any?, fourth as (Any?) -> Any?, fifth as MutableState<Any?>, completion)
            else -> FetchCoroutine(first as ObjectRef<*>, second as RecomposerInternals, third as LifecycleOwner, fifth as LifecycleObserver, fourth as View, completion).apply {
                receiver = input
            }
        }
    }

    /**
     * result is kotlin.Unit on the first run, and otherwise the value the body was resumed with after
     * suspending.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (caseId) {
            0 -> collectChannelBody(result)
            1 -> fetchCachedBody(result)
            2 -> mutateBody(result)
            3 -> mutateInterruptingBody(result)
            4 -> swapItemBody(result)
            5 -> runActionsBody(result)
            6 -> pollPlayerBody(result)
            7 -> loadListsBody(result)
            else -> body(result)
        }
    }

    /**
     * Walks the channel's elements one by one. Each element is passed to CoroutineUtils.launch, together with the
     * scope, inside an ItemHandlerTask, and the loop then goes straight on to the next element.
     */
    private fun collectChannelBody(result: Any?): Any? {
        val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
        val channel = second as ReceiveChannel<Any?>
        val iterator: ChannelIterator<Any?>
        val scope: CoroutineScope?
        var hasNext: Any?
        when (label) {
            // The iterator and scope are parked in first and receiver before iterator.hasNext is called,
            // because b may suspend and the locals would otherwise be lost.
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                scope = receiver as CoroutineScope?
                iterator = channel.iterator()
                receiver = scope
                first = iterator
                label = 1
                hasNext = iterator.hasNext(this)
                if (hasNext === suspended) return suspended
            }
            // Resumed after iterator.hasNext suspended; result carries the Boolean that hasNext would have
            // returned.
            1 -> {
                iterator = first as ChannelIterator<Any?>
                scope = receiver as CoroutineScope?
                CoroutineUtils.throwOnFailure(result)
                hasNext = result
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The loop keeps going for as long as iterator.hasNext answers without suspending. Once it
        // suspends, the body returns the marker and re-enters at label 1.
        do {
            // A false from iterator.hasNext ends the body normally with kotlin.Unit.
            if (!(hasNext as Boolean)) return kotlin.Unit
            val item = iterator.next()
            // Prefer the newest pending element over the one just received.
            val latest = channel.tryReceive().getOrNull()
            // When getOrNull yields null, the element just taken from iterator.next is used instead.
            CoroutineUtils.launch(scope, null, ItemHandlerTask(latest ?: item, third as ItemHandler, fifth as MutableState<Any?>, fourth as MutableState<Any?>, null, 1), 3)
            receiver = scope
            first = iterator
            label = 1
            hasNext = iterator.hasNext(this)
        } while (hasNext !== suspended)
        return suspended
    }

    /**
     * Produces a Result of parsed results. A cached response younger than cacheTtl is parsed
     * and returned. Otherwise fetch.b is called, its body parsed and saved. If that path fails,
     * the cached entry is parsed regardless of its age.
     */
    private fun fetchCachedBody(result: Any?): Any? {
        val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
        val key = fifth as String
        val repository = third as SearchRepository
        val scope = receiver as CoroutineScope?
        var outcome: Any?
        val cached: CachedPage?
        if (label == 2) {
            // Label 2 resumes after saveResponse. The parsed list comes back from second and the
            // cache entry from first. A failure reported through CoroutineUtils.throwOnFailure turns outcome into a ResultFailure,
            // so the stale-cache fallback below still applies.
            outcome = second
            cached = first as CachedPage?
            try {
                CoroutineUtils.throwOnFailure(result)
            } catch (e: Throwable) {
                outcome = ResultFailure(e)
            }
        } else {
            var lookup: Any?
            if (label == 0) {
                CoroutineUtils.throwOnFailure(result)
                lookup = try {
                    val dao = repository.cacheDao.value
                    receiver = scope
                    first = null
                    label = 1
                    // The cache lookup (DBUtil.performSuspending over the DAO's database with CacheQuery(key, 0)) may
                    // suspend, so label is set to 1 first.
                    val found = DBUtil.performSuspending(dao.database, true, false, CacheQuery(key, 0), this)
                    if (found === suspended) return suspended
                    found as CachedPage?
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
            } else if (label == 1) {
                lookup = try {
                    CoroutineUtils.throwOnFailure(result)
                    // Label 1 resumes with the lookup result; a throw from CoroutineUtils.throwOnFailure or the cast
                    // becomes a ResultFailure like any other lookup failure.
                    result as CachedPage?
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
            } else {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A failed lookup is treated the same as a missing entry, so the fetch path runs.
            if (lookup is ResultFailure) lookup = null
            cached = lookup as CachedPage?
            if (cached != null && System.currentTimeMillis() - cached.updatedAt < repository.cacheTtl) {
                var parsed: Any? = try {
                    SearchRepository.parseResults(repository, cached.rawJson)
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                // A cached body that fails to parse is dropped here, so the code falls through to
                // a fresh fetch instead of failing.
                if (parsed is ResultFailure) parsed = null
                val list = parsed as List<*>?
                if (list != null) return Result<Any?>(list)
            }
            // fetch.invoke is called directly. Only saveResponse can suspend, which is why the cache
            // entry and the parsed list are stored in first and second before it is called.
            val fetch = fourth as () -> Any?
            outcome = try {
                val body = fetch.invoke() as String
                val list = SearchRepository.parseResults(repository, body)
                receiver = null
                first = cached
                second = list
                label = 2
                if (SearchRepository.saveResponse(repository, key, body, this) === suspended) return suspended
                list
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        }
        val error = Result2.exceptionOrNull(outcome)
        // Reached with a non-null error only when the fetch, parse or save failed.
        if (error != null) {
            // Fall back to the stale cache entry when the fresh fetch failed.
            outcome = try {
                // With no cache entry at all, rethrowing puts the original fetch error into the
                // returned outcome.
                if (cached == null) throw error
                SearchRepository.parseResults(repository, cached.rawJson)
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        }
        return Result<Any?>(outcome)
    }

    /**
     * Runs block while holding the lock mutex.mutex. A new Mutator is built from the job of the scope in third and
     * passed to MutatorMutex.tryMutateOrCancel before the lock is awaited. After block ends, mutex.currentMutator is cleared if it still
     * holds this mutator, and the lock is then released with unlock(null). This cleanup runs on both
     * success and failure.
     */
    private fun mutateBody(result: Any?): Any? {
        val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
        val mutex: MutatorMutex
        val lock: Mutex
        val mutator: Mutator
        val block: ((Any?) -> Any?)?
        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                val job = (third as CoroutineScope).coroutineContext.get(Job.Key) as Job
                mutator = Mutator(MutatePriority.Default, job)
                mutex = fifth as MutatorMutex
                MutatorMutex.tryMutateOrCancel(mutex, mutator)
                val mutexLock = mutex.mutex
                block = fourth as (Any?) -> Any?
                third = mutator
                first = mutexLock
                receiver = block
                second = mutex
                label = 1
                // Acquiring the lock may suspend. Mutator, lock, block and mutex are saved in
                // third, first, receiver and second so that label 1 can restore them.
                if (mutexLock.lockWith(this) === suspended) return suspended
                lock = mutexLock
            }
            1 -> {
                mutex = second as MutatorMutex
                block = receiver as (Any?) -> Any?
                lock = first as Mutex
                mutator = third as Mutator
                CoroutineUtils.throwOnFailure(result)
            }
            // Label 2 resumes after block suspended. A null block tells the code below that result
            // is already the block's value.
            2 -> {
                mutex = receiver as MutatorMutex
                lock = first as Mutex
                mutator = third as Mutator
                block = null
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val blockResult: Any?
        try {
            if (block != null) {
                third = mutator
                first = lock
                receiver = mutex
                second = null
                label = 2
                // Before block runs, mutex moves to receiver and second is cleared, because label
                // 2 reads the mutex from receiver.
                val value = block.invoke(this)
                if (value === suspended) return suspended
                blockResult = value
            } else {
                CoroutineUtils.throwOnFailure(result)
                blockResult = result
            }
        } catch (e: Throwable) {
            try {
                val current = mutex.currentMutator
                // Compare-and-set clears the slot only while it still holds this mutator. If
                // another mutator has replaced it, get() differs, the loop stops, and the newer
                // entry is left in place.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
                throw e
            } catch (e2: Throwable) {
                // The lock is released even if clearing the slot throws, and the original error is
                // rethrown afterwards.
                lock.unlock(null)
                throw e2
            }
        }
        try {
            val current = mutex.currentMutator
            while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
            }
        } catch (e: Throwable) {
            lock.unlock(null)
            throw e
        }
        // The lock is released only after the slot has been cleared, so no later mutator sees a
        // stale entry while the lock is free.
        lock.unlock(null)
        return blockResult
    }

    /**
     * Works like mutateBody but installs its own DefaultPriorityMutator into mutex.currentMutator. Any mutator it replaces has
     * previous.job.cancel called with MutationInterruptedException("Mutation interrupted") before the new one waits for the lock.
     */
    private fun mutateInterruptingBody(result: Any?): Any? {
        val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
        val mutex: DefaultPriorityMutatorMutex
        val lock: Mutex
        val mutator: DefaultPriorityMutator
        val block: ((Any?) -> Any?)?
        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                val job = (third as CoroutineScope).coroutineContext.get(Job.Key) as Job
                mutator = DefaultPriorityMutator(job)
                mutex = fifth as DefaultPriorityMutatorMutex
                val current = mutex.currentMutator
                // The outer loop re-reads the slot whenever another caller changes it between the
                // read and the compare-and-set.
                outer@ while (true) {
                    val previous = current.get() as DefaultPriorityMutator?
                    if (previous != null) {
                        // Both sides use the default priority.
                        val priority = MutatePriority.Default
                        if (priority.compareTo(priority) < 0) {
                            throw CancellationException("Current mutation had a higher priority")
                        }
                    }
                    do {
                        // The inner loop retries while the slot still holds the same previous
                        // value. Once the slot changes, control returns to the outer loop to
                        // re-read it.
                        if (current.compareAndSet(previous, mutator)) {
                            if (previous != null) {
                                previous.job.cancel(MutationInterruptedException("Mutation interrupted"))
                            }
                            break@outer
                        }
                    } while (current.get() === previous)
                }
                val mutexLock = mutex.mutex
                block = fourth as (Any?) -> Any?
                third = mutator
                first = mutexLock
                receiver = block
                second = mutex
                label = 1
                // Interrupting the previous mutator happens before this point, so the lock wait
                // may be for a holder that has already been told to stop.
                if (mutexLock.lockWith(this) === suspended) return suspended
                lock = mutexLock
            }
            1 -> {
                mutex = second as DefaultPriorityMutatorMutex
                block = receiver as (Any?) -> Any?
                lock = first as Mutex
                mutator = third as DefaultPriorityMutator
                CoroutineUtils.throwOnFailure(result)
            }
            // Label 2 resumes after block suspended, with the same slot layout as in mutateBody.
            2 -> {
                mutex = receiver as DefaultPriorityMutatorMutex
                lock = first as Mutex
                mutator = third as DefaultPriorityMutator
                block = null
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val blockResult: Any?
        try {
            if (block != null) {
                third = mutator
                first = lock
                receiver = mutex
                second = null
                label = 2
                val value = block.invoke(this)
                if (value === suspended) return suspended
                blockResult = value
            } else {
                CoroutineUtils.throwOnFailure(result)
                blockResult = result
            }
        } catch (e: Throwable) {
            try {
                val current = mutex.currentMutator
                // Clears the slot only if this mutator is still installed; a replacement installed
                // by a later call is kept.
                while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
                }
                throw e
            } catch (e2: Throwable) {
                lock.unlock(null)
                throw e2
            }
        }
        // The normal-completion cleanup mirrors the failure path: clear the slot, then release the
        // lock even if clearing throws.
        try {
            val current = mutex.currentMutator
            while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
            }
        } catch (e: Throwable) {
            lock.unlock(null)
            throw e
        }
        lock.unlock(null)
        return blockResult
    }

    /**
     * Swaps in a pending DisplayItem. If nothing is pending or the key matches the current item,
     * visibility is simply set to true. Otherwise the item is hidden, the 350 ms CoroutineUtils.delay call
     * completes, and then the title, current item and visibility are updated in that order.
     */
    private fun swapItemBody(result: Any?): Any? {
        val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
        val current = fourth as MutableState<Any?>
        val visible = receiver as MutableState<Any?>
        val pending: DisplayItem?
        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                val pendingState = fifth as State<Any?>
                pending = pendingState.value as DisplayItem?
                if (pending == null || pending.key == (current.value as DisplayItem).key) {
                    visible.value = true
                    return kotlin.Unit
                }
                // Hide, wait for the exit transition, then show the new item.
                visible.value = false
                // The pending item is saved in first because the delay may suspend, and label 1
                // restores it from there.
                first = pending
                label = 1
                if (CoroutineUtils.delay(350L, this) === suspended) return suspended
            }
            1 -> {
                pending = first as DisplayItem?
                CoroutineUtils.throwOnFailure(result)
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val title = third as MutableState<Any?>
        val titleSource = second as State<Any?>
        // The title is read from titleSource after the wait, so a change made during the delay is
        // picked up.
        title.value = titleSource.value as String
        current.value = pending
        visible.value = true
        return kotlin.Unit
    }

    /**
     * Calls primary.invoke(key, value) first and stops if it returns true. Otherwise it sets failedFlag
     * when state holds ContentFailed and then calls secondary.invoke, whose result is ignored. A null
     * primary behaves like a false answer.
     */
    private fun runActionsBody(result: Any?): Any? {
        val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
        val value = second as String
        val key = receiver as String
        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                val primary = first as ((Any?, Any?, Any?) -> Any?)?
                if (primary != null) {
                    label = 1
                    val handled = primary.invoke(key, value, this)
                    if (handled === suspended) return suspended
                    if (handled as Boolean) return kotlin.Unit
                }
            }
            // Label 1 resumes with primary's Boolean; true ends the body without touching
            // failedFlag or secondary.
            1 -> {
                CoroutineUtils.throwOnFailure(result)
                if (result as Boolean) return kotlin.Unit
            }
            // Label 2 resumes after secondary finished; there is nothing left to do.
            2 -> {
                CoroutineUtils.throwOnFailure(result)
                return kotlin.Unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if ((fifth as State<Any?>).value is ContentFailed) {
            (fourth as MutableState<Any?>).value = true
        }
        // Without a secondary handler the body ends here, after failedFlag has already been
        // updated.
        val secondary = third as ((Any?, Any?, Any?) -> Any?)? ?: return kotlin.Unit
        label = 2
        if (secondary.invoke(key, value, this) === suspended) return suspended
        return kotlin.Unit
    }

    /**
     * Calls requestFocus once, ignoring any failure, and then loops forever. Each pass writes the
     * position, duration and playing flag from the player, then calls CoroutineUtils.delay(450L). The loop only
     * exits by suspending, and every resume at label 1 re-enters it.
     */
    private fun pollPlayerBody(result: Any?): Any? {
        val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
        val player = first as ExoPlayer
        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                val focus = second as FocusRequester
                try {
                    FocusRequesters.requestFocus(focus)
                } catch (e: Throwable) {
                    // Failures here are ignored; polling starts regardless.
                }
            }
            1 -> CoroutineUtils.throwOnFailure(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        do {
            val positionState = third as MutableLongState
            val playerImpl = player
            var position = playerImpl.getCurrentPosition()
            // Negative positions are stored as 0. For example, -1 becomes 0.
            if (position < 0L) {
                position = 0L
            }
            positionState.longValue = position
            val duration = playerImpl.getDuration()
            // A duration of zero or less leaves the previous value of the duration holder
            // unchanged.
            if (duration > 0L) {
                (fourth as MutableLongState).longValue = duration
            }
            (fifth as MutableState<Any?>).value = playerImpl.isPlaying()
            // receiver is cleared before the delay; label 1 reads nothing from the fields.
            receiver = null
            label = 1
        } while (CoroutineUtils.delay(450L, this) !== suspended)
        return suspended
    }

    /**
     * Runs three loaders in sequence, each returning a Result whose value is either a list or a ResultFailure. A
     * failed first or second loader becomes an empty list. A failed or empty third list becomes
     * ProfileScreenContent.homeRows. The combined ProfileChoiceState is written to the state held in fifth.
     */
    private fun loadListsBody(result: Any?): Any? {
        val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
        val empty = emptyList<Any?>()
        var firstList: List<*>? = null
        var secondList: List<*>? = null
        var firstOutcome: Any? = null
        var secondOutcome: Any? = null
        var thirdOutcome: Any? = null
        // Only the outcome of the call being resumed is filled in. The if-blocks below then run in
        // order, because each one sets label to the next number before moving on.
        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                label = 1
                firstOutcome = (second as (Any?) -> Any?).invoke(this)
                if (firstOutcome === suspended) return suspended
            }
            1 -> {
                CoroutineUtils.throwOnFailure(result)
                firstOutcome = result
            }
            2 -> {
                firstList = first as List<*>
                CoroutineUtils.throwOnFailure(result)
                secondOutcome = result
            }
            // Resuming at label 3 restores the first list from first and the second list from
            // receiver, since locals do not survive a suspension.
            3 -> {
                secondList = receiver as List<*>
                firstList = first as List<*>
                CoroutineUtils.throwOnFailure(result)
                thirdOutcome = result
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (label == 1) {
            val value = (firstOutcome as Result<*>).value
            firstList = (if (value is ResultFailure) empty else value) as List<*>
            // firstList is stored in first before the second loader runs, because that call may
            // suspend.
            first = firstList
            label = 2
            secondOutcome = (third as (Any?) -> Any?).invoke(this)
            if (secondOutcome === suspended) return suspended
        }
        if (label == 2) {
            val value = (secondOutcome as Result<*>).value
            secondList = (if (value !is ResultFailure) value else empty) as List<*>
            first = firstList
            // Both earlier lists are saved before the third loader runs, matching what label 3
            // restores.
            receiver = secondList
            label = 3
            thirdOutcome = (fourth as (Any?) -> Any?).invoke(this)
            if (thirdOutcome === suspended) return suspended
        }
        val value = (thirdOutcome as Result<*>).value
        val defaults = ProfileScreenContent.homeRows
        // Example: a third loader that returns an empty list still yields ProfileScreenContent.homeRows
        // through the isEmpty check below.
        val list = (if (value is ResultFailure) defaults else value) as List<*>
        (fifth as MutableState<Any?>).value = ProfileChoiceState(false, firstList, secondList, if (!list.isEmpty()) list else defaults)
        return kotlin.Unit
    }

    /**
     * If first.k holds a FloatStateHolder, the holder is seeded with the current value from
     * FloatSettings.observe and a FloatStateSync is handed to CoroutineUtils.launch, whose job is kept. The body
     * then waits on CoroutineUtils.withContext for the target. Every exit except suspension calls job.cancel(null) and
     * owner.lifecycle.removeObserver(observer).
     */
    private fun body(result: Any?): Any? {
        val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
        val observer = fifth as LifecycleObserver
        val owner = third as LifecycleOwner
        var job: Job?
        when (label) {
            0 -> {
                CoroutineUtils.throwOnFailure(result)
                val scope = receiver as CoroutineScope
                job = null
                try {
                    // A null holder skips the float sync entirely, and job stays null for the
                    // cleanup.
                    val holder = (first as ObjectRef<*>).element as FloatStateHolder?
                    if (holder != null) {
                        val state = FloatSettings.observe((fourth as View).context.applicationContext)
                        // The observed value must be a Number; it is converted to Float before
                        // being written to floatState.
                        val floatValue = (state.value as Number).toFloat()
                        holder.floatState.floatValue = floatValue
                        job = CoroutineUtils.launch(scope, null, FloatStateSync(state, holder, null, 8), 3)
                    } else {
                        job = null
                    }
                    val target = second as RecomposerInternals
                    // The job is kept in receiver so that the label 1 path and its cleanup can
                    // still reach it after the suspension.
                    receiver = job
                    label = 1
                    val task = RunRecomposeAndApplyChangesBlock(target, null)
                    val context = this.context
                    val contextElement = FrameClocks.clockOf(context!!)
                    val outcome = CoroutineUtils.withContext(target.effectCoroutineContext, db(target, task, contextElement, null, 8), this)
                    if (outcome === suspended) return suspended
                } catch (e: Throwable) {
                    // Cleanup on failure repeats the normal-exit steps before rethrowing, so the
                    // observer is removed on every path.
                    job?.cancel(null)
                    owner.lifecycle.removeObserver(observer)
                    throw e
                }
            }
            1 -> {
                job = receiver as Job?
                try {
                    // A failure delivered through CoroutineUtils.throwOnFailure after resuming takes the same cleanup path
                    // as a failure before suspending.
                    CoroutineUtils.throwOnFailure(result)
                } catch (e: Throwable) {
                    job?.cancel(null)
                    owner.lifecycle.removeObserver(observer)
                    throw e
                }
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Normal completion: the sync job gets cancel(null) and the observer is removed from owner.lifecycle.
        job?.cancel(null)
        owner.lifecycle.removeObserver(observer)
        return kotlin.Unit
    }
}
