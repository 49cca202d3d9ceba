package unnamed;

/** Small inlined helpers. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    /** Compose's Updater: set the node's key hash, then reconcile. */
    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer,
            kotlin.jvm.functions.Function2 setter, androidx.compose.runtime.Composer same, kotlin.jvm.functions.Function1 block) {
        NodeUpdater.setKeyHash(composer, hash, setter);
        NodeUpdater.apply(same, block);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** A builder holding prefix, the number and suffix, for index messages. */
    public static StringBuilder indexBuilder(int index, String prefix, String suffix) {
        return new StringBuilder(prefix).append(index).append(suffix);
    }
}
