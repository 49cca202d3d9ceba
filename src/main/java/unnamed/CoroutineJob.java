package unnamed;

/** kotlinx.coroutines.Job, under another name. */
public interface CoroutineJob extends JobHandle {
}
