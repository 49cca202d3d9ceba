package unnamed;

/** The avatar editor's tab click: selects tab index. */
public final class AvatarTabClick implements wv0 {
    private final int index;
    private final gx1 selectedTab;

    public AvatarTabClick(int index, gx1 selectedTab) {
        this.index = index;
        this.selectedTab = selectedTab;
    }

    @Override
    public Object invoke() {
        selectedTab.setValue(index);
        return kotlin.Unit.INSTANCE;
    }
}
