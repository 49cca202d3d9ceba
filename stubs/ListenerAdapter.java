package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Replaces the synthetic task listeners: a success callback, or a continuation resumed with null on failure. */
public final class ListenerAdapter {
    final Function1<Object, ?> onSuccess;
    final Continuation<Object> onFailure;

    public ListenerAdapter(ResumeCallback callback) {
        this.onSuccess = callback;
        this.onFailure = null;
    }

    @SuppressWarnings("unchecked")
    public ListenerAdapter(Continuation<?> continuation) {
        this.onSuccess = null;
        this.onFailure = (Continuation<Object>) continuation;
    }

    void onSuccess(Object result) {
        if (onSuccess != null) onSuccess.invoke(result);
    }

    void onFailure(Exception e) {
        if (onFailure != null) onFailure.resumeWith(null);
    }
}
