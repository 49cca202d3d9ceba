package unnamed;

import androidx.compose.runtime.Composer;

/** Compose's Updater (NodeUpdater) under its short names: m set, f set the key hash, j reconcile. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class jp2 {
    private jp2() {
    }

    public static void m(Composer composer, ee setter, Object value) {
        NodeUpdater.set(composer, (kotlin.jvm.functions.Function2) setter, value);
    }

    public static void f(Composer composer, int hash, ee setter) {
        NodeUpdater.setKeyHash(composer, hash, (kotlin.jvm.functions.Function2) setter);
    }

    public static void j(Composer composer, m8 block) {
        NodeUpdater.apply(composer, (kotlin.jvm.functions.Function1) block);
    }
}
