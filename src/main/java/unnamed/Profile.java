package unnamed;

/** A profile of the account: name, avatar parts, kids flag and whether a PIN guards it. */
public class Profile implements ProfileData {
    public final String id;
    public final String name;
    public final Integer colorId;
    public final Integer eyesId;
    public final Integer lashesId;
    public final Integer browsId;
    public final Integer mouthId;
    public final boolean isKids;
    public final boolean hasPin;

    public Profile(String id, String name, Integer colorId, Integer eyesId, Integer lashesId, Integer browsId,
            Integer mouthId, boolean isKids, boolean hasPin) {
        this.id = id;
        this.name = name;
        this.colorId = colorId;
        this.eyesId = eyesId;
        this.lashesId = lashesId;
        this.browsId = browsId;
        this.mouthId = mouthId;
        this.isKids = isKids;
        this.hasPin = hasPin;
    }

    /** Kotlin's copy with defaults: a null name keeps the current one. */
    public static Profile copy$default(Profile p, String name, int colorId, int eyesId, int lashesId, int browsId,
            int mouthId, int defaults) {
        return new Profile(p.id, name != null ? name : p.name, colorId, eyesId, lashesId, browsId, mouthId, p.isKids,
                p.hasPin);
    }
}
