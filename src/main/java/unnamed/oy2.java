package unnamed;

/** OkHttp's SocketAdapter. */
public interface oy2 extends okhttp3.internal.platform.android.SocketAdapter {
}
