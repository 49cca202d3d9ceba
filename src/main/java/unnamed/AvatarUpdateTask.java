/*
 * runs one of three coroutine bodies picked by state, each copied through create and run by
 * invoke. state 0 downloads and verifies an app update through AppUpdater, then stops, refuses or
 * installs, and publishes each outcome as an event on AppUpdater.status. state 1 requests focus on
 * a FocusRequester and swallows any error. state 2 fetches avatars, caches them, can fall back to
 * the cached list, and applies per-avatar overrides stored as JSON in preferences; it returns
 * either a list or a Result failure passed to Result2.box.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import org.json.JSONObject;
import androidx.compose.ui.focus.FocusRequester;

public final class AvatarUpdateTask extends ContinuationBase implements Function2<Object, Object, Object> {
    /**
     * selects the body: 0 and 1 as written, and any other value runs the avatar body; the
     * constructors only set 0, 1 or 2.
     */
    public final int state;
    /**
     * a Context for state 0; for states 1 and 2 the parent scope stored by create, which their
     * constructors leave null.
     */
    public Object context;
    /**
     * an UpdateInfo, FocusRequester or AvatarRepository depending on state; each body casts it to
     * its own type.
     */
    public final Object param;
    /**
     * in state 0 it means stop after verifying, in state 1 skip the focus request, and in state 2
     * allow the cached-list fallback.
     */
    public final boolean flag;

    public AvatarUpdateTask(Context context, UpdateInfo request, boolean flag, TaskContinuation continuation) {
        super(2, continuation);
        this.state = 0;
        this.context = context;
        this.param = request;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // each call builds a fresh task bound to completion and runs it with Unit; state 1 returns
        // Unit itself, which is also what its body returns.
        int i = this.state;
        Object unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return ((AvatarUpdateTask) create((Continuation) completion, scope)).invokeSuspend(unit);
            case 1:
                ((AvatarUpdateTask) create((Continuation) completion, scope)).invokeSuspend(unit);
                return unit;
            default:
                return ((AvatarUpdateTask) create((Continuation) completion, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final TaskContinuation create(TaskContinuation continuation, Object parent) {
        // state 0 copies the stored Context and ignores parent; states 1 and 2 put parent into the
        // copy's context field.
        int i = this.state;
        boolean b = this.flag;
        Object param = this.param;
        switch (i) {
            case 0:
                return new AvatarUpdateTask((Context) this.context, (UpdateInfo) param, b, continuation);
            case 1:
                FocusRequester callback = (FocusRequester) param;
                AvatarUpdateTask task = new AvatarUpdateTask(b, callback, continuation);
                task.context = parent;
                return task;
            default:
                AvatarRepository repo = (AvatarRepository) param;
                AvatarUpdateTask task2 = new AvatarUpdateTask(repo, b, continuation);
                task2.context = parent;
                return task2;
        }
    }

    @Override
    public final Object invokeSuspend(Object invocation) {
        int state = this.state;
        int result = 0;
        boolean updateFlag = this.flag;
        Object param = this.param;
        Object context = this.context;

        switch (state) {
            case 0:
                Context ctx = (Context) context;
                UpdateInfo request = (UpdateInfo) param;
                CoroutineUtils.throwOnFailure(invocation);

                try {
                    AppUpdater installer = AppUpdater.INSTANCE;
                    // an exception from download, verify, canInstall or install lands in the
                    // catch, which publishes UpdateFailed and returns false.
                    File file = AppUpdater.download(ctx, request);
                    AppUpdater.verify(ctx, file, request);

                    // with flag set the update is only verified: UpdateVerified with true is
                    // published and TRUE returned, and install is never reached.
                    if (updateFlag) {
                        StateHolder bus = AppUpdater.status;
                        UpdateVerified event = new UpdateVerified(request, true);
                        bus.getClass();
                        bus.updateState(null, event);
                        return Boolean.TRUE;
                    }

                    if (!AppUpdater.canInstall(ctx)) {
                        StateHolder bus = AppUpdater.status;
                        InstallNotAllowed event = new InstallNotAllowed(request);
                        bus.getClass();
                        bus.updateState(null, event);
                        return Boolean.FALSE;
                    }

                    // InstallStarted is published before install runs, so a failing install is
                    // reported as UpdateFailed after it.
                    StateHolder bus = AppUpdater.status;
                    InstallStarted event = new InstallStarted(request);
                    bus.getClass();
                    bus.updateState(null, event);

                    AppUpdater.install(ctx, file);
                    // result becomes 1 only once install returns, so the final boolean is true
                    // only for a completed install.
                    result = 1;
                } catch (Exception e) {
                    Log.e("Actualizador", "Falló la actualización", e);

                    StateHolder bus = AppUpdater.status;
                    String msg = e.getMessage();
                    // a null exception message is replaced by a fixed text.
                    UpdateFailed failure = new UpdateFailed(request, msg != null ? msg : "No se pudo actualizar");
                    bus.getClass();
                    bus.updateState(null, failure);
                }

                return result != 0;

            case 1:
                Object scope = context;
                CoroutineUtils.throwOnFailure(invocation);

                // the focus request runs only when flag is false, and the body returns Unit either
                // way.
                if (!updateFlag) {
                    FocusRequester callback = (FocusRequester) param;
                    try {
                        FocusRequesters.requestFocus(callback);
                    } catch (Throwable t) {
                        // los errores se ignoran
                    }
                }
                return Unit.INSTANCE;

            default:
                Object scope2 = context;
                CoroutineUtils.throwOnFailure(invocation);
                AvatarRepository repo = (AvatarRepository) param;

                try {
                    // any throwable from fetching or mapping is stored as a Result failure in
                    // invocation, which from here holds either the avatar list or that failure.
                    ArrayList entries = repo.source.fetchAll();
                    ArrayList dest = new ArrayList(CollectionUtils.sizeOrDefault(entries));

                    int index = 0;
                    int size = entries.size();

                    // maps entries one to one in order, so three entries give a three-element
                    // list.
                    while (index < size) {
                        Object item = entries.get(index);
                        index++;
                        AvatarEntry e = (AvatarEntry) item;
                        dest.add(new Avatar(e.id, e.name, e.imageUrl, e.kind, e.style, e.background, e.color, e.eyes, e.lashes, e.brows, e.mouth));
                    }

                    invocation = dest;
                } catch (Throwable ex) {
                    invocation = new kotlin.Result.Failure(ex);
                }

                // only a successful fetch is written to the cache.
                if (!(invocation instanceof kotlin.Result.Failure)) {
                    repo.cacheAvatars((List) invocation);
                }

                if (updateFlag) {
                    Throwable ex = Result2.exceptionOrNull(invocation);

                    if (ex != null) {
                        // fall back to the cached list when fetching failed
                        try {
                            List retry = repo.loadCachedAvatars();

                            // an empty cache rethrows the fetch error, which the catch wraps, so
                            // the failure keeps the original cause; an exception from
                            // loadCachedAvatars itself becomes the failure instead.
                            if (retry.isEmpty()) {
                                throw ex;
                            }

                            invocation = retry;
                        } catch (Throwable t) {
                            invocation = new kotlin.Result.Failure(t);
                        }
                    }
                }

                // overrides apply to any successful list, fetched or cached; a failure passes
                // through unchanged.
                if (!(invocation instanceof kotlin.Result.Failure)) {
                    Iterable source = (List) invocation;
                    ArrayList out = new ArrayList(CollectionUtils.sizeOrDefault(source));

                    for (Object element : source) {
                        Avatar base = (Avatar) element;
                        // with no stored value for this id the avatar is kept as it is.
                        String override = repo.preferences.getString("avatar_custom_".concat(base.id), null);

                        if (override != null) {
                            Object temp;
                            try {
                                JSONObject json = new JSONObject(override);

                                // each of the five fields comes from the JSON when present,
                                // otherwise from base; an override of {"eyes":2} passes 2 for eyes
                                // and the base values for color, lashes, brows and mouth.
                                temp = Avatar.copy(base, null,
                                        json.has("color") ? Integer.valueOf(json.getInt("color")) : base.color,
                                        json.has("eyes") ? Integer.valueOf(json.getInt("eyes")) : base.eyes,
                                        json.has("lashes") ? Integer.valueOf(json.getInt("lashes")) : base.lashes,
                                        json.has("brows") ? Integer.valueOf(json.getInt("brows")) : base.brows,
                                        json.has("mouth") ? Integer.valueOf(json.getInt("mouth")) : base.mouth,
                                        63);
                            } catch (Throwable ex) {
                                temp = new kotlin.Result.Failure(ex);
                            }

                            // invalid JSON or a failing copy keeps the base avatar in the list.
                            if (!(temp instanceof kotlin.Result.Failure)) {
                                element = temp;
                            }

                            element = (Avatar) element;
                        }

                        out.add(element);
                    }

                    invocation = out;
                }

                return Result2.box(invocation);
        }
    }

    public AvatarUpdateTask(AvatarRepository repo, boolean updateFlag, TaskContinuation continuation) {
        super(2, continuation);
        this.state = 2;
        this.param = repo;
        this.flag = updateFlag;
    }

    public AvatarUpdateTask(boolean isUpdate, FocusRequester callback2, TaskContinuation continuation) {
        super(2, continuation);
        this.state = 1;
        this.flag = isUpdate;
        this.param = callback2;
    }
}
