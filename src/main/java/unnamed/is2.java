package unnamed;

/** The avatar editor's tab click: selects tab index. */
public final class is2 implements wv0 {
    private final int index;
    private final gx1 selectedTab;

    public is2(int index, gx1 selectedTab) {
        this.index = index;
        this.selectedTab = selectedTab;
    }

    @Override
    public Object invoke() {
        selectedTab.setValue(index);
        return kotlin.Unit.INSTANCE;
    }
}
