package unnamed;

/** Replaces Compose UI's internal PopupLayout under its short name (PopupHost): the position inputs. */
public class kc2 extends PopupHost {
    public kc2(nc2 positionProvider) {
        this.positionProvider = positionProvider;
    }

    public nc2 getPositionProvider() {
        return positionProvider;
    }

    public jf1 getParentLayoutDirection() {
        return jf1.of(layoutDirection);
    }
}
