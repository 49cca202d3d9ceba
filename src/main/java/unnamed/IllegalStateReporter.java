package unnamed;

/** The failing branch of an exhaustive when: fail is wi0.d (NoWhenBranchMatchedException). */
public final class IllegalStateReporter {
    private IllegalStateReporter() {
    }

    public static void fail() {
        wi0.d();
    }
}
