package unnamed;

/** The profile (Profile implements it) under its short name; copy is Profile.copy$default. */
public interface je2 {
    static Profile copy(je2 profile, String name, int colorId, int eyesId, int lashesId, int browsId, int mouthId, int defaults) {
        return Profile.copy$default((Profile) profile, name, colorId, eyesId, lashesId, browsId, mouthId, defaults);
    }
}
