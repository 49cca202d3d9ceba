package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** A library Job seen as hc1 (the code's name for Job): every call goes to the job. */
class JobAdapter(job: Job) : hc1, Job by job

/** CoroutineContext.get under its short name; a Job comes back as an hc1. */
@Suppress("UNCHECKED_CAST")
fun CoroutineContext.H(key: CoroutineContext.Key<*>): Any? {
    val element = get(key as CoroutineContext.Key<CoroutineContext.Element>)
    return if (element is Job && element !is hc1) JobAdapter(element) else element
}
