/*
 * Runs many unrelated suspending tasks from one coroutine class and picks the task by label: input
 * sessions, login, search and cache access, text fields, images, recomposition, pointer input,
 * uploads, feeds and focus. A caller invokes an instance with a CoroutineScope receiver and a
 * completion. invoke has create build a fresh copy holding the captured arguments and the scope,
 * then runs invokeSuspend on that copy. invokeSuspend is a resumable state machine: state 0 runs
 * up to a suspending call, saves what it needs later in first or carry, sets state to 1 and
 * returns COROUTINE_SUSPENDED, and the resumed call finishes the task. The fields first to fourth
 * and carry hold different types per label, so their casts must match the constructor that filled
 * them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer.State
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import coil.ComponentRegistry
import coil.EventListener
import coil.request.ImageRequest
import coil.size.Size
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.Serializable
import java.net.URL
import androidx.compose.ui.focus.FocusRequester

/**
 * Coroutine body shared by several unrelated tasks; [label] selects which task runs.
 */
class SuspendTask : CoroutineLambda, (Any?, Any?) -> Any? {

    /** Selects the task this instance runs. */
    val label: Int

    /** Captured receiver or value that must survive a suspension. */
    var carry: Any? = null

    /**
     * Holds a captured argument at start. Labels 1, 2, 3 and 8 overwrite it with a value that must
     * outlive the suspension: the login result, the repository, the page and the observer handle.
     */
    var first: Any? = null
    /**
     * Second captured argument; its type depends on label, for example the gateway or repository
     * for labels 1 to 3, the runner for 8 and the done callback for 9 and 12.
     */
    val second: Any?
    val third: Any?
    val fourth: Any?

    /** Resume state; task 4 uses it as the page offset instead. */
    var state: Int = 0

    /**
     * Builds the search task (label 4). The page offset is kept in state, which this task never
     * uses as a resume state because it has no suspension point.
     */
    constructor(
        repository: SearchRepository?,
        query: String?,
        filter: String?,
        searchToken: String?,
        offset: Int,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        label = 4
        first = repository
        second = query
        third = filter
        fourth = searchToken
        state = offset
    }

    /**
     * Builds the pointer-input task (label 9). onInput is stored in third and onDone in second,
     * and create reads them back in that crossed order.
     */
    constructor(
        target: PointerInputScope?,
        onInput: ((Any?, Any?, Any?) -> Any?)?,
        onDone: ((Any?) -> Any?)?,
        pressState: PressState?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        label = 9
        first = target
        third = onInput
        second = onDone
        fourth = pressState
    }

    /**
     * Builds the upload task (label 12). onDone goes to second and uploader to third, matching the
     * casts in create and invokeSuspend.
     */
    constructor(
        payload: Payload?,
        uploader: Uploader?,
        name: String?,
        onDone: ((Any?) -> Any?)?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        label = 12
        first = payload
        third = uploader
        fourth = name
        second = onDone
    }

    /**
     * Used by labels 1, 2, 3 and 8, which leave first empty at start so it can hold a value across
     * suspension. create casts key to String for labels 1 to 3 and to Serializable for label 8.
     */
    constructor(
        owner: Any?,
        key: Serializable?,
        extra: Any?,
        completion: Continuation<Any?>?,
        taskLabel: Int
    ) : super(2, completion) {
        label = taskLabel
        second = owner
        third = key
        fourth = extra
    }

    /**
     * Four-argument form used by labels 0, 11, 13, 14 and 15. carry stays null here; create sets
     * it for 0, 14 and 15, while 11 and 13 use it as a save slot.
     */
    constructor(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        completion: Continuation<Any?>?,
        taskLabel: Int
    ) : super(2, completion) {
        label = taskLabel
        first = arg1
        second = arg2
        third = arg3
        fourth = arg4
    }

    /**
     * Five-argument form used by labels 5, 6, 7 and 10, whose tasks read carry as a captured
     * argument rather than as the coroutine scope.
     */
    constructor(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?,
        completion: Continuation<Any?>?,
        taskLabel: Int
    ) : super(2, completion) {
        label = taskLabel
        carry = arg0
        first = arg1
        second = arg2
        third = arg3
        fourth = arg4
    }

    /**
     * Starts a task: create makes a copy bound to the completion and the scope, and invokeSuspend
     * runs that copy from state 0. For labels other than 0, the direct result or the suspension
     * marker is passed straight through.
     */
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val unit = kotlin.Unit
        val scope = receiver as CoroutineScope?
        val completion = continuation as Continuation<Any?>?
        when (label) {
            0 -> {
                (create(completion, scope) as SuspendTask).invokeSuspend(unit)
                // For label 0 the marker is returned whatever invokeSuspend returned, so unless it
                // throws, the caller waits on the completion.
                return CoroutineIntrinsics.COROUTINE_SUSPENDED
            }
            else -> return (create(completion, scope) as SuspendTask).invokeSuspend(unit)
        }
    }

    /**
     * Copies the captured fields into a new instance so each start has its own state and save
     * slots. Most labels store the start value, the scope, in carry. Labels 5, 6, 7 and 10 pass
     * their captured carry instead, and 11 and 13 leave it null.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val fourth = this.fourth
        val third = this.third
        val second = this.second
        when (label) {
            0 -> {
                val task = SuspendTask(first, second, third, fourth, completion, 0)
                task.carry = value
                return task
            }
            1 -> {
                val task = SuspendTask(second, third as String?, fourth, completion, 1)
                task.carry = value
                return task
            }
            2 -> {
                val task = SuspendTask(second, third as String?, fourth, completion, 2)
                task.carry = value
                return task
            }
            3 -> {
                val task = SuspendTask(second, third as String?, fourth, completion, 3)
                task.carry = value
                return task
            }
            4 -> {
                // Label 4 passes state so the page offset carries over to the copy.
                val task = SuspendTask(
                    first as SearchRepository?,
                    second as String?,
                    third as String?,
                    fourth as String?,
                    state,
                    completion
                )
                task.carry = value
                return task
            }
            5 -> return SuspendTask(carry, first, second, third, fourth, completion, 5)
            6 -> return SuspendTask(carry, first, second, third, fourth, completion, 6)
            7 -> return SuspendTask(carry, first, second, third, fourth, completion, 7)
            8 -> {
                val task = SuspendTask(second, third as Serializable?, fourth, completion, 8)
                task.carry = value
                return task
            }
            9 -> {
                val task = SuspendTask(
                    first as PointerInputScope?,
                    third as ((Any?, Any?, Any?) -> Any?)?,
                    second as ((Any?) -> Any?)?,
                    fourth as PressState?,
                    completion
                )
                task.carry = value
                return task
            }
            10 -> return SuspendTask(carry, first, second, third, fourth, completion, 10)
            11 -> return SuspendTask(first, second, third, fourth, completion, 11)
            12 -> {
                val task = SuspendTask(
                    first as Payload?,
                    third as Uploader?,
                    fourth as String?,
                    second as ((Any?) -> Any?)?,
                    completion
                )
                task.carry = value
                return task
            }
            13 -> return SuspendTask(first, second, third, fourth, completion, 13)
            14 -> {
                val task = SuspendTask(first, second, third, fourth, completion, 14)
                task.carry = value
                return task
            }
            else -> {
                // Any label outside 0 to 14 becomes 15, the focus task of the default branch.
                val task = SuspendTask(first, second, third, fourth, completion, 15)
                task.carry = value
                return task
            }
        }
    }

    /**
     * In state 0 the task runs from its start. In state 1, or state 2 for label 12, it resumes
     * after a suspending call, and result holds the value or failure that the call delivered.
     */
    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            // Input session task: it creates a session on the host view, hands it to the optional
            // callback, publishes it in holder.session and suspends in startSession.
            0 -> {
                val holder = third as SessionHolder
                val host = first as InputHost
                val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
                val error: Throwable
                if (state != 0) {
                    if (state != 1) {
                        // A state other than 0 or 1 means a resume without a start. The error is
                        // raised through Failures and null is returned. Most tasks below repeat
                        // this guard.
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    error = try {
                        CoroutineUtils.throwOnFailure(result)
                        // A resume never completes this task normally. Either the failure or this
                        // exception is caught, and both reach the cleanup that clears
                        // holder.session and rethrows.
                        throw UnreachableException(0)
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = carry as CoroutineScope?
                    val viewHandle = ViewHandle(host.view)
                    val session = InputSession(host.view, SessionCallback(fourth as InputMethodFactory?), viewHandle)
                    // Only when FeatureFlags.ENABLED is set is a watcher launched in the scope; it
                    // receives holder and the same view handle as the session.
                    if (FeatureFlags.ENABLED) {
                        CoroutineUtils.launch(scope, null, WatchBlock(holder, viewHandle, null, 2), 3)
                    }
                    val onSession = second as ((Any?) -> Any?)?
                    onSession?.invoke(session)
                    holder.session = session
                    error = try {
                        // state is set to 1 before the call so the resume takes the other branch.
                        // The return value of startSession is not checked, so this path reports
                        // suspension unless the call throws.
                        state = 1
                        host.startSession(session, this)
                        return suspended
                    } catch (e: Throwable) {
                        e
                    }
                }
                holder.session = null
                throw error
            }
            // Login task: it logs in, saves both tokens, marks the store stats as updated and
            // commits the store. It returns a ResultBox holding the access token, or a
            // ResultFailure when login or token saving throws.
            1 -> {
                val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
                val value: Any? = run {
                    val loginResult: LoginResult
                    if (state != 0) {
                        if (state != 1) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        loginResult = first as LoginResult
                        try {
                            CoroutineUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                        }
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                        val gateway = second as AuthGateway
                        val user = third as String?
                        val secret = fourth as String?
                        loginResult = try {
                            val login = gateway.api.login(user, secret)
                            gateway.tokenStore.saveCredentials(login.accessToken, login.refreshToken)
                            val stats = gateway.api.store.stats
                            // Example: a version of 4 becomes 5 and stale becomes false before the
                            // commit starts.
                            stats.version += 1L
                            stats.stale = false
                            // A failing commit is swallowed, both here and on resume. The login
                            // still succeeds and returns login.accessToken.
                            try {
                                val api = gateway.api
                                carry = null
                                // The login is kept in first so its access token can be returned
                                // after the commit resumes.
                                first = login
                                state = 1
                                if (api.store.commit(this) === suspended) {
                                    return suspended
                                }
                            } catch (e: Throwable) {
                            }
                            login
                        } catch (e: Throwable) {
                            // Only failures before the commit become ResultFailure: the login, the
                            // token save and the stats update.
                            return@run ResultFailure(e)
                        }
                    }
                    loginResult.accessToken
                }
                ResultBox(value)
            }
            // Cache check task: it reads the cache entry for the query and filter. It returns true
            // only when the entry exists and is younger than repository.cacheTtl, and false on any
            // failure.
            2 -> {
                val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
                val outcome: Any? = run {
                    val repository: SearchRepository
                    val cached: Any?
                    if (state != 0) {
                        if (state != 1) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        repository = first as SearchRepository
                        try {
                            CoroutineUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            return@run ResultFailure(e)
                        }
                        cached = result
                    } else {
                        CoroutineUtils.throwOnFailure(result)
                        repository = second as SearchRepository
                        val query = third as String?
                        val filter = fourth as String?
                        cached = try {
                            val dao = repository.cacheDao.value as CacheDao
                            val key = SearchRepository.cacheKey(repository, query, filter)
                            carry = null
                            first = repository
                            state = 1
                            // The lookup runs through DBUtil.performSuspending on the DAO's
                            // database. The repository is saved in first because the age check
                            // after the resume needs cacheTtl.
                            val loaded = DBUtil.performSuspending(dao.database, true, false, CacheQuery(key, 2), this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            loaded
                        } catch (e: Throwable) {
                            return@run ResultFailure(e)
                        }
                    }
                    try {
                        // Example: an entry updated 2000 ms ago with cacheTtl 5000 gives true,
                        // while a missing entry or one 6000 ms old gives false.
                        val entry = cached as CacheEntry?
                        entry != null && System.currentTimeMillis() - entry.updatedAt < repository.cacheTtl
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                // A ResultFailure from either the lookup or the check maps to false, so callers
                // get a plain Boolean.
                if (outcome is ResultFailure) false else outcome
            }
            // Fetch task: it downloads results and parses them into a page. It stores the raw JSON
            // in the cache under the same key the cache check reads, stamped with the current
            // time, and returns a ResultBox holding the page or a ResultFailure.
            3 -> {
                val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
                val value: Any? = run {
                    if (state != 0) {
                        if (state != 1) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        val page = first as ResultPage?
                        try {
                            CoroutineUtils.throwOnFailure(result)
                            return@run page
                        } catch (e: Throwable) {
                            return@run ResultFailure(e)
                        }
                    }
                    CoroutineUtils.throwOnFailure(result)
                    val repository = second as SearchRepository
                    val query = third as String?
                    val filter = fourth as String?
                    try {
                        val json = repository.api.fetchResults(query, filter)
                        val page = Converters.toPage(JsonParser.parse(json))
                        val dao = repository.cacheDao.value as CacheDao
                        val entry = CacheEntry(
                            SearchRepository.cacheKey(repository, query, filter),
                            json,
                            System.currentTimeMillis()
                        )
                        carry = null
                        // The page is saved in first so it can be returned after the cache write
                        // resumes. A failing write turns the result into ResultFailure even though
                        // the page was fetched.
                        first = page
                        state = 1
                        if (DBUtil.performSuspending(dao.database, false, true, EntryWriter(dao, 10, entry), this) === suspended) {
                            return suspended
                        }
                        page
                    } catch (e: Throwable) {
                        ResultFailure(e)
                    }
                }
                ResultBox(value)
            }
            // Search task: it runs without suspending, reads the page offset from state and builds
            // a SearchPage from the JSON reply. Any failure, including malformed JSON, becomes a
            // ResultFailure in the ResultBox.
            4 -> {
                CoroutineUtils.throwOnFailure(result)
                val repository = first as SearchRepository
                val query = second as String?
                val filter = third as String?
                val searchToken = fourth as String?
                val offset = state
                val value: Any? = try {
                    val json = repository.api.search(query, filter, searchToken, offset)
                    val obj = JSONObject(json)
                    val searchId = obj.optString("searchId")
                    val labelText = obj.optString("label")
                    // optString gives an empty string for a missing key, so a missing or empty
                    // label both become null.
                    val pageLabel = if (labelText.length > 0) labelText else null
                    val items = Converters.toPage(JsonParser.parse(json)).items
                    // Missing fields default to nextOffset 0 and hasMore false.
                    val nextOffset = obj.optInt("nextOffset", 0)
                    val hasMore = obj.optBoolean("hasMore", false)
                    SearchPage(searchId, pageLabel, items, nextOffset, hasMore)
                } catch (e: Throwable) {
                    ResultFailure(e)
                }
                ResultBox(value)
            }
            // Text field task: it collects a flow built from the MutableState in first and hands
            // it to a ScopedFlowJob with the input service, edit state and IME options. fieldState
            // is released on completion and on any failure.
            5 -> {
                val fieldState = carry as FieldState?
                val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        Utilities.release(fieldState)
                        throw e
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    try {
                        val source = first as MutableState<Any?>?
                        val stream = Flows.fromState(StateReader(2, source))
                        val collector = ScopedFlowJob(
                            fieldState,
                            second as TextInputService?,
                            third as EditState?,
                            fourth as ImeOptions?,
                            1
                        )
                        state = 1
                        if (stream.collect(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        Utilities.release(fieldState)
                        throw e
                    }
                }
                Utilities.release(fieldState)
                kotlin.Unit
            }
            // Scroll task: it computes the caret bounds at the end of the selection and asks
            // requester to bring them into view.
            6 -> {
                val unit = kotlin.Unit
                val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val requester = carry as ViewRequester
                    val editValue = first as EditValue
                    val delegate = (second as FieldState).layout
                    val layoutResult = (third as LayoutHolder).result
                    val mapping = fourth as OffsetTranslator
                    state = 1
                    // The selection end is mapped through OffsetTranslator so it indexes the
                    // displayed text rather than the raw value.
                    val offset = mapping.toTransformed(TextRanges.end(editValue.selection))
                    // Example: for displayed text of length 3, offset 1 uses its own bounds, while
                    // offset 3 lies past the last character and uses the bounds of offset 2.
                    val bounds: Bounds = if (offset < layoutResult.input.text.content.length) {
                        layoutResult.cursorBounds(offset)
                    } else if (offset != 0) {
                        layoutResult.cursorBounds(offset - 1)
                    } else {
                        // Empty text: a 1px-wide caret as tall as the default line height.
                        val size = TextMeasure.defaultSize(delegate.style, delegate.density, delegate.fontResolver)
                        // The height comes from the low 32 bits of the packed Long returned by
                        // defaultSize.
                        Bounds(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    if (requester.bringIntoView(bounds, this) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            // Image task: it builds an ImageTask over the registry's interceptors, starting at
            // index 0 with the request, size and listener. The last flag records only whether a
            // Bitmap was supplied. execute's return value, a result or the suspension marker, is
            // returned as is.
            7 -> {
                val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
                var outcome = result
                if (state != 0) {
                    if (state == 1) {
                        CoroutineUtils.throwOnFailure(outcome)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        // Unlike the other tasks, this guard falls through and returns null by way
                        // of outcome.
                        outcome = null
                    }
                } else {
                    CoroutineUtils.throwOnFailure(outcome)
                    val context = carry as ImageRequest?
                    val task = ImageTask(
                        context,
                        (first as ComponentRegistry).interceptors,
                        0,
                        context,
                        second as Size?,
                        third as EventListener?,
                        (fourth as Bitmap?) != null
                    )
                    state = 1
                    outcome = task.execute(context, this)
                }
                outcome
            }
            // Runner task: it registers the runner as running, invalidates its known compositions
            // and runs the recompose block. Cleanup after the block runs whether the block ends
            // normally or fails, and a failure is rethrown after it.
            8 -> {
                val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
                val observerHandle: ObserverHandle
                val runnerJob: Job
                val error: Throwable?
                if (state == 0) {
                    CoroutineUtils.throwOnFailure(result)
                    runnerJob = Converters.requireJob((carry as CoroutineScope).coroutineContext)
                    val runner = second as RecompositionRunner
                    // The checks and the runnerJob assignment share stateLock, so two concurrent
                    // starts cannot both pass the already-running check. A throw here happens
                    // before any registration, so no cleanup is needed.
                    synchronized(runner.stateLock) {
                        val cause = runner.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        // Any state ordered at or below ShuttingDown counts as shut down.
                        if ((runner.stateFlow.getValue() as State).compareTo(State.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (runner.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        runner.runnerJob = runnerJob
                        runner.refreshState()
                    }
                    val observer = ApplyObserver(8, second as RecompositionRunner)
                    SnapshotRegistry.advanceGlobal(SnapshotRegistry.GLOBAL)
                    synchronized(SnapshotRegistry.LOCK) {
                        SnapshotRegistry.applyObservers = Lists.plus(SnapshotRegistry.applyObservers, observer)
                    }
                    observerHandle = ObserverHandle(18, observer)
                    val info = (second as RecompositionRunner).runnerInfo
                    // Append this runner to the shared set of running runners.
                    do {
                        val registry = RecompositionRunner.runningInfos
                        val current = registry.getValue() as LinkedSet
                        val end = Sentinels.NONE
                        val nodes = current.nodes
                        // If info is already present, the set is unchanged and the loop ends
                        // without a write. For an empty set, info becomes both head and tail with
                        // no neighbours. Otherwise the old tail's next link points to info, which
                        // becomes the new tail. compareAndSet retries from a fresh read if another
                        // thread changed the set in between.
                        val updated = if (nodes.containsKey(info)) {
                            current
                        } else if (current.isEmpty()) {
                            LinkedSet(info, info, nodes.put(info, Links(end, end)))
                        } else {
                            val tail = current.tail
                            val tailLinks = nodes.get(tail) as Links
                            LinkedSet(
                                current.head,
                                info,
                                nodes.put(tail, Links(tailLinks.previous, info)).put(info, Links(tail, end))
                            )
                        }
                    } while (current !== updated && !registry.compareAndSet(current, updated))
                    error = try {
                        val activeRunner = second as RecompositionRunner
                        // The list is taken under stateLock and invalidated after the lock is
                        // released.
                        val compositions = synchronized(activeRunner.stateLock) {
                            activeRunner.knownCompositions()
                        }
                        val size = compositions.size
                        for (i in 0 until size) {
                            (compositions[i] as ControlledComposition).invalidateAll()
                        }
                        val block = RecomposeBlock(third as RecomposeCallback?, fourth as MonotonicFrameClock?, null, 13)
                        // runnerJob and the observer handle are saved in carry and first because
                        // the cleanup after the resume needs both.
                        carry = runnerJob
                        first = observerHandle
                        state = 1
                        if (Scopes.runScoped(block, this) === suspended) {
                            return suspended
                        }
                        null
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    observerHandle = first as ObserverHandle
                    runnerJob = carry as Job
                    error = try {
                        CoroutineUtils.throwOnFailure(result)
                        null
                    } catch (e: Throwable) {
                        e
                    }
                }
                observerHandle.dispose()
                val runner = second as RecompositionRunner
                synchronized(runner.stateLock) {
                    // runnerJob is cleared only while it is still this run's job, so a job set by
                    // another start stays in place.
                    if (runner.runnerJob === runnerJob) {
                        runner.runnerJob = null
                    }
                    runner.refreshState()
                }
                RunnerRegistry.unregister((second as RecompositionRunner).runnerInfo)
                if (error != null) {
                    throw error
                }
                kotlin.Unit
            }
            // Pointer task: it builds an InputHandler from the scope, both callbacks and the press
            // state, and runs it on the pointer input target until handleInput finishes.
            9 -> {
                val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val scope = carry as CoroutineScope?
                    val target = first as PointerInputScope?
                    val handler = InputHandler(
                        scope,
                        third as ((Any?, Any?, Any?) -> Any?)?,
                        second as ((Any?) -> Any?)?,
                        fourth as PressState?,
                        null
                    )
                    state = 1
                    if (CoroutineUtils.handleInput(target, handler, this) === suspended) {
                        return suspended
                    }
                }
                kotlin.Unit
            }
            // Title lookup task: it loads a map on Dispatchers.IO and writes the value found under
            // carry, a colon and first into the state held in fourth.
            10 -> {
                val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
                var loaded = result
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(loaded)
                } else {
                    CoroutineUtils.throwOnFailure(loaded)
                    val dispatcher = Dispatchers.IO
                    val lookup = LookupTask(second as TitleInfoSource?, third as String?, null, 1)
                    state = 1
                    loaded = CoroutineUtils.withContext(dispatcher, lookup, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // A null map is replaced by NoEntries before the lookup. Example: carry "en" and
                // first "42" look up "en:42"; a null part is concatenated as the text null.
                val map = loaded as Map<*, *>?
                val entries = map ?: NoEntries.INSTANCE
                (fourth as MutableState<Any?>).setValue(entries.get((carry as String?) + ":" + (first as String?)) as String?)
                kotlin.Unit
            }
            // List task: it loads a list on Dispatchers.IO from the source and two strings, then
            // stores it in the state from fourth, or NoItems when the list is null.
            11 -> {
                val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
                val target: MutableState<Any?>
                var loaded = result
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = carry as MutableState<Any?>
                    CoroutineUtils.throwOnFailure(loaded)
                } else {
                    CoroutineUtils.throwOnFailure(loaded)
                    target = fourth as MutableState<Any?>
                    val dispatcher = Dispatchers.IO
                    val task = ListTask(first as TitleInfoSource?, second as String?, third as String?, null)
                    // The target is saved in carry because locals do not survive the suspension.
                    carry = target
                    state = 1
                    loaded = CoroutineUtils.withContext(dispatcher, task, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val list = loaded as List<*>?
                target.setValue(list ?: NoItems.INSTANCE)
                kotlin.Unit
            }
            // Upload task: it uploads the payload if present, then calls onDone. Failures of
            // either step are swallowed and the task returns Unit. State 2 marks a resume from
            // onDone.
            12 -> {
                val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            try {
                                CoroutineUtils.throwOnFailure(result)
                            } catch (e: Throwable) {
                            }
                            return kotlin.Unit
                        }
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val payload = first as Payload?
                    if (payload != null) {
                        val uploader = third as Uploader
                        val name = fourth as String?
                        try {
                            state = 1
                            if (uploader.upload(name, payload, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                        }
                    }
                }
                val onDone = second as (Any?) -> Any?
                try {
                    carry = null
                    state = 2
                    // onDone is called as a suspending function whose only argument is this
                    // continuation.
                    if (onDone.invoke(this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                }
                kotlin.Unit
            }
            // Details task: it reloads details when the target state is empty or holds a version
            // other than the key's, setting busy to true before the load and back to false after
            // it.
            13 -> {
                val busy = fourth as MutableState<Any?>
                val key = first as ItemKey
                var target = third as MutableState<Any?>
                val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = carry as MutableState<Any?>
                    CoroutineUtils.throwOnFailure(result)
                    target.setValue(result as Details?)
                    busy.setValue(false)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Example: a stored version of 3 with key.version 4 triggers a load, while
                    // equal versions leave both states untouched.
                    if (target.getValue() == null || (target.getValue() as Details?)?.version != key.version) {
                        busy.setValue(true)
                        var details: Details? = null
                        val loader = second as ((Any?, Any?, Any?) -> Any?)?
                        if (loader != null) {
                            carry = target
                            state = 1
                            val loaded = loader.invoke(key.id, key.version, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            details = loaded as Details?
                        }
                        target.setValue(details)
                        busy.setValue(false)
                    }
                }
                kotlin.Unit
            }
            // Feed task: it downloads and parses the feed, picks a cover image, then applies both
            // on Dispatchers.Main. Any failure, including network and decode errors, ends the task
            // with Unit.
            14 -> {
                val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                    }
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    val feedUrl = first as String?
                    var imageUrl = second as String?
                    val items = third as MutableState<Any?>?
                    val image = fourth as MutableState<Any?>?
                    try {
                        val url = URL(feedUrl)
                        val charset = TextCharsets.DEFAULT
                        val stream = url.openStream()
                        val bytes = try {
                            // The buffer starts at 8192 bytes, or at the stream's available count
                            // if larger; for example, 20000 available bytes give a capacity of
                            // 20000.
                            val buffer = ByteArrayOutputStream(Math.max(8192, stream.available()))
                            Utilities.copy(stream, buffer)
                            buffer.toByteArray()
                        } catch (e: Throwable) {
                            Closeables.closeFinally(stream, e)
                            throw e
                        }
                        stream.close()
                        val entries = FeedParser.parse(String(bytes, charset), feedUrl)
                        // Without a given image URL, the first feed entry's image is used, and an
                        // empty feed leaves no cover.
                        if (imageUrl == null) {
                            val item = Lists.firstOrNull(entries) as FeedItem?
                            imageUrl = if (item != null) item.imageUrl else null
                        }
                        val cover: ImageBitmap? = if (imageUrl == null) {
                            null
                        } else {
                            val imageStream = URL(imageUrl).openStream()
                            val bitmap = try {
                                // decodeStream returns null for data it cannot decode, which
                                // leaves cover null.
                                BitmapFactory.decodeStream(imageStream)
                            } catch (e: Throwable) {
                                Closeables.closeFinally(imageStream, e)
                                throw e
                            }
                            Closeables.closeFinally(imageStream, null)
                            bitmap?.asImageBitmap()
                        }
                        // FeedUpdate receives the entries, the cover and both target states, and
                        // runs on Dispatchers.Main.
                        val update = FeedUpdate(entries, cover, items, image, null, 3)
                        carry = null
                        state = 1
                        if (CoroutineUtils.withContext(Dispatchers.Main, update, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                    }
                }
                kotlin.Unit
            }
            else -> {
                // Focus task: it proceeds only when first holds true, second holds null and third
                // holds false. It then waits 80 ms and requests focus on fourth.
                val suspended = CoroutineIntrinsics.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwOnFailure(result)
                } else {
                    CoroutineUtils.throwOnFailure(result)
                    // Example: true, null and false proceed to the delay, while any other
                    // combination returns Unit at once.
                    if (!((first as MutableState<Any?>).getValue() as Boolean) ||
                        (second as MutableState<Any?>).getValue() != null ||
                        (third as MutableState<Any?>).getValue() as Boolean
                    ) {
                        return kotlin.Unit
                    }
                    state = 1
                    if (CoroutineUtils.delay(80L, this) === suspended) {
                        return suspended
                    }
                }
                val target = fourth as FocusRequester?
                try {
                    // A failure from requestFocus is swallowed, so the task still ends with Unit.
                    FocusRequesters.requestFocus(target)
                } catch (e: Throwable) {
                }
                kotlin.Unit
            }
        }
    }
}
