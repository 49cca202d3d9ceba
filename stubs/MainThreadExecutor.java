package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/** Replaces the services' main-thread executor (runs at once when already on the main thread). */
public final class MainThreadExecutor {
    public static final Executor instance = command -> {
        if (Looper.myLooper() == Looper.getMainLooper()) command.run();
        else new Handler(Looper.getMainLooper()).post(command);
    };
}
