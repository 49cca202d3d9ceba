/*
 * Probes the platform's direct audio playback support under given audio attributes. One method
 * finds the most channels an encoding and sample rate allow. The other lists which surround
 * encodings from a shared table pass a stereo 48 kHz probe. Both convert the media3
 * AudioAttributes to platform attributes for each query.
 */
package unnamed;

import android.media.AudioFormat;
import android.media.AudioTrack;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.util.Util;
import com.google.common.collect.ImmutableList;
import java.util.Iterator;

public abstract class PlaybackCapabilities {

    public static int findMaxChannelCount(
            int encoding, int sampleRate, AudioAttributes config) {
        // Counts down from 10 to 1, so the first supported count is the largest. Counts with no
        // channel mask are skipped, and 0 means none passed.
        for (int channelCount = 10; channelCount > 0; channelCount--) {
            int channelConfig = Util.getAudioTrackChannelConfig(channelCount);
            if (channelConfig == AudioFormat.CHANNEL_INVALID) {
                continue;
            }
            AudioFormat audioFormat = new AudioFormat.Builder()
                    .setEncoding(encoding)
                    .setSampleRate(sampleRate)
                    .setChannelMask(channelConfig)
                    .build();
            // AudioTrack.isDirectPlaybackSupported exists from API 29 on.
            if (AudioTrack.isDirectPlaybackSupported(audioFormat,
                    config.getAudioAttributesV21().audioAttributes)) {
                return channelCount;
            }
        }

        return 0;
    }

    public static ImmutableList getDirectPlaybackEncodings(AudioAttributes config) {
        ImmutableList.Builder result = ImmutableList.builder();
        CompactMap encodings = AudioCapabilities.ALL_SURROUND_ENCODINGS_AND_MAX_CHANNELS;
        KeySetView keys = encodings.keySet;
        // The key view is built once and stored back into the map's keySet field, so later calls
        // reuse it.
        if (keys == null) {
            KeyListView keyList = new KeyListView(encodings.alternatingKeysAndValues, 0, encodings.size);
            keys = encodings.keySet = new KeySetView(encodings, keyList);
        }
        Iterator it = keys.iterator();
        while (it.hasNext()) {
            Integer next = (Integer) it.next();
            int intValue = next;
            // Encodings the running SDK does not know yet are skipped; the && keeps the platform
            // query from running for them.
            if (Util.SDK_INT >= Util.getApiLevelThatAudioFormatIntroducedAudioEncoding(intValue) && AudioTrack.isDirectPlaybackSupported(
                    new AudioFormat.Builder()
                            .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                            .setEncoding(intValue)
                            .setSampleRate(48000)
                            .build(),
                    config.getAudioAttributesV21().audioAttributes)) {
                result.add(next);
            }
        }

        // AudioFormat.ENCODING_PCM_16BIT is appended unconditionally, so the list is never
        // empty.
        result.add(AudioFormat.ENCODING_PCM_16BIT);
        return result.build();
    }
}
