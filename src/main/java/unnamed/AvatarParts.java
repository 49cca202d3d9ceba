package unnamed;

/** The avatar parts picked in the editor: colour, eyes, lashes, brows and mouth ids. */
public final class AvatarParts {
    public final int colorId;
    public final int eyesId;
    public final int lashesId;
    public final int browsId;
    public final int mouthId;

    public AvatarParts(int colorId, int eyesId, int lashesId, int browsId, int mouthId) {
        this.colorId = colorId;
        this.eyesId = eyesId;
        this.lashesId = lashesId;
        this.browsId = browsId;
        this.mouthId = mouthId;
    }
}
