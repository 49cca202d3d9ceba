/*
 * Watches a content URI. On any change it recomputes audio capabilities from the owner's context,
 * audio attributes and routed device, then passes them to owner.onNewAudioCapabilities.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import androidx.media3.exoplayer.audio.AudioCapabilities;

public final class SettingsObserver extends ContentObserver {
    public final ContentResolver resolver;
    public final AudioCapabilitiesReceiverState owner;
    public final Uri uri;

    public SettingsObserver(AudioCapabilitiesReceiverState owner, Handler handler, ContentResolver resolver, Uri uri) {
        super(handler);
        this.owner = owner;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void onChange(boolean selfChange) {
        // Runs on the Handler given to the constructor, and does the same work whatever the value
        // of selfChange.
        owner.onNewAudioCapabilities(AudioCapabilities.getCapabilities(owner.context, owner.audioAttributes, owner.routedDevice));
    }
}
