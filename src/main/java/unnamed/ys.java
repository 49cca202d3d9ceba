package unnamed;

import kotlin.coroutines.Continuation;

/** kotlin's Continuation; h(value) resumes it with that value. */
public interface ys extends Continuation<Object> {
    default void h(Object value) {
        resumeWith(value);
    }
}
