package unnamed;

import androidx.compose.runtime.Composer;

/** The layout key-hash step under its short name r. */
public final class tp0 {
    private tp0() {
    }

    public static void r(int hash, Composer composer, ee setKeyHash, Composer sameComposer, m8 reuse) {
        jp2.f(composer, hash, setKeyHash);
        jp2.j(sameComposer, reuse);
    }
}
