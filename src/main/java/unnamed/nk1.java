package unnamed;

import androidx.lifecycle.Lifecycle;

/** androidx.lifecycle.Lifecycle.Event (an enum, so mirrored); of() maps the real event. */
public enum nk1 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    public static nk1 of(Lifecycle.Event event) {
        return valueOf(event.name());
    }
}
