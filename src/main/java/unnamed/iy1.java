package unnamed;

import javax.net.ssl.SSLSocket;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;

/** OkHttp's DeferredSocketAdapter.Factory; c is matchesSocket, f is create. */
public interface iy1 extends DeferredSocketAdapter.Factory {
    boolean c(SSLSocket socket);

    oy2 f(SSLSocket socket) throws NoSuchMethodException;

    @Override
    default boolean matchesSocket(SSLSocket socket) {
        return c(socket);
    }

    @Override
    default SocketAdapter create(SSLSocket socket) {
        try {
            return f(socket);
        } catch (NoSuchMethodException e) {
            throw new AssertionError(e);
        }
    }
}
