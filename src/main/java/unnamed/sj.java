package unnamed;

import android.content.Context;
import android.media.AudioDeviceInfo;
import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

/** Media3 AudioCapabilities: b = getCapabilities(context, audioAttributes, routedDevice). */
public final class sj {
    public static AudioCapabilities b(Context context, AudioAttributes audioAttributes, AudioDeviceInfo routedDevice) {
        return AudioCapabilities.getCapabilities(context, audioAttributes, routedDevice);
    }
}
