package unnamed;

/** A profile as the editor passes it around (Profile implements it); copy is Profile.copy$default. */
public interface ProfileData {
    static Profile copy(ProfileData profile, String name, int colorId, int eyesId, int lashesId, int browsId, int mouthId, int defaults) {
        return Profile.copy$default((Profile) profile, name, colorId, eyesId, lashesId, browsId, mouthId, defaults);
    }
}
