package unnamed;

import okhttp3.internal.platform.android.AndroidSocketAdapter;

/** OkHttp's AndroidSocketAdapter for the given socket class. */
public class vc extends AndroidSocketAdapter implements oy2 {
    public vc(Class socketClass) {
        super(socketClass);
    }
}
