/*
 * Executor that posts each runnable to a Handler for kinds 0 and 1, and for any other kind to a
 * Choreographer as a frame callback wrapping it.
 */
package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int kind;
    public final Object handler;

    public HandlerExecutor(int kind, Object handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                ((Handler) this.handler).post(runnable);
                return;
            case 1:
                ((Handler) this.handler).post(runnable);
                return;
            // Here the runnable waits for the next frame rather than running when the Handler's
            // looper reaches it.
            default:
                ((Choreographer) this.handler).postFrameCallback(new RunnableFrameCallback(runnable));
                return;
        }
    }
}
