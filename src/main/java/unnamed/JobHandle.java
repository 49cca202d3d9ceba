package unnamed;

/** kotlinx.coroutines.Job. */
public interface JobHandle extends kotlinx.coroutines.Job {
}
