package unnamed;

/** kotlin.text isBlank. */
public final class TopTabBarView {
    private TopTabBarView() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
