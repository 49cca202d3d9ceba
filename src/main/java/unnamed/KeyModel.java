package unnamed;

/** One key of the on-screen keyboard: the label it shows, the value it types (DEL and SUBMIT act) and its width in dp. */
public final class KeyModel {
    public final String label;
    public final String value;
    public final float width;

    public KeyModel(String label, String value, float width) {
        this.label = label;
        this.value = value;
        this.width = width;
    }
}
