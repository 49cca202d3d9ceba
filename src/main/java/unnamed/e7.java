package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** Grab-bag of compiled constants: Y is the Job key of a CoroutineContext. */
public class e7 {
    public static final CoroutineContext.Key<Job> Y = Job.Key;
}
