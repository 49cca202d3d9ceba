package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion, the empty modifier, under its short name a. */
public final class hu1 {
    public static final ku1 a = ku1.of(Modifier.Companion);

    private hu1() {
    }
}
