/*
 * Lets code typed on TaskContinuation accept any Kotlin continuation: of returns one that already
 * is a TaskContinuation and wraps any other in an adapter.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A kotlin Continuation under the code's name; of adapts one the library made. */
public interface TaskContinuation extends Continuation<Object> {
    static TaskContinuation of(Continuation completion) {
        if (completion instanceof TaskContinuation) {
            return (TaskContinuation) completion;
        }
        // The adapter forwards the context and resumeWith to the wrapped continuation unchanged,
        // so resuming it resumes the original.
        return new TaskContinuation() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
