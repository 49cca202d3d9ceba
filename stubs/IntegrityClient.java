package unnamed;

import android.content.Context;

/**
 * Replaces the device integrity service client. The service is part of the device's store app,
 * which this host lacks: every request completes with its failure, as on a device without it.
 */
public final class IntegrityClient {
    public final Context context;

    public IntegrityClient(Context context) {
        this.context = context;
    }

    public IntegrityTask requestToken(IntegrityRequest request) {
        return IntegrityTask.failed(new IllegalStateException("integrity service unavailable"));
    }
}
