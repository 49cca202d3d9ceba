package unnamed;

import androidx.compose.runtime.Composer;

/** Remembered Compose objects and the layout key-hash step: f an interaction source, r the key hash. */
public final class tp0 {
    private tp0() {
    }

    public static void r(int hash, Composer composer, ee setKeyHash, Composer sameComposer, m8 reuse) {
        jp2.f(composer, hash, setKeyHash);
        jp2.j(sameComposer, reuse);
    }

    public static gw1 f(ComposerWrapper composer) {
        gw1 source = new gw1();
        composer.updateRememberedValue(source);
        return source;
    }
}
