package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty modifier, under its short name: a is the one instance. */
public final class hu1 implements ku1 {
    public static final hu1 a = new hu1();

    private hu1() {
    }

    @Override
    public Modifier modifier() {
        return Modifier.Companion;
    }
}
