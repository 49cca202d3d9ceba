package unnamed;

import androidx.media3.common.AudioAttributes;

/** Media3 AudioAttributes (a final class), held; attributeHolder() = getAudioAttributesV21(). */
public final class AudioConfig {
    public final AudioAttributes audioAttributes;

    public AudioConfig(AudioAttributes audioAttributes) {
        this.audioAttributes = audioAttributes;
    }

    public Holder attributeHolder() {
        return new Holder(audioAttributes.getAudioAttributesV21().audioAttributes);
    }

    /** AudioAttributesV21: the platform attributes. */
    public static final class Holder {
        public final Object attributes;

        public Holder(Object attributes) {
            this.attributes = attributes;
        }
    }
}
