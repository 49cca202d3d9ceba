package unnamed;

/** The failing branch of an exhaustive when: fail is KotlinChecks.noWhenBranchMatched (NoWhenBranchMatchedException). */
public final class IllegalStateReporter {
    private IllegalStateReporter() {
    }

    public static void fail() {
        KotlinChecks.noWhenBranchMatched();
    }
}
