package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public final ContentResolver resolver;
    public final xj owner;
    public final Uri uri;

    public SettingsObserver(xj owner, Handler handler, ContentResolver resolver, Uri uri) {
        super(handler);
        this.owner = owner;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void onChange(boolean selfChange) {
        xj owner = this.owner;
        owner.a(sj.b(owner.a, owner.i, owner.h));
    }
}
