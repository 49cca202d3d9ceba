package unnamed;

/** kotlin.NoWhenBranchMatchedException: a when over a sealed state met no branch. */
public class UnhandledStateException extends kotlin.NoWhenBranchMatchedException {
}
