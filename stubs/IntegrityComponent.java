package unnamed;

import android.content.Context;
import java.util.function.Supplier;

/** Replaces the integrity service's internal component: provides the client for a context. */
public final class IntegrityComponent {
    public final Context context;
    public final Supplier<Object> clientProvider;

    public IntegrityComponent(Context context) {
        this.context = context;
        this.clientProvider = () -> new IntegrityClient(context);
    }
}
