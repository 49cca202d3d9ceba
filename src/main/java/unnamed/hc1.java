package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/** A kotlinx Job under its short name: e = cancel. */
public interface hc1 extends Job {
    default void e(CancellationException cause) {
        cancel(cause);
    }
}
