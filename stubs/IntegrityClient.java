package unnamed;

import android.content.Context;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Replaces the device integrity service client. The service is part of the device's store app,
 * which this host lacks: a request completes with a token made here, the base64 of JSON
 * {nonce, packageName} (the request's nonce and the calling app), which the stand-in gateway reads.
 */
public final class IntegrityClient {
    public final Context context;

    public IntegrityClient(Context context) {
        this.context = context;
    }

    public IntegrityTask requestToken(IntegrityRequest request) throws JSONException {
        IntegrityTask task = new IntegrityTask();
        String claims = new JSONObject().put("nonce", request.nonce).put("packageName", context.getPackageName()).toString();
        task.result = Base64.getEncoder().encodeToString(claims.getBytes(StandardCharsets.UTF_8));
        task.complete = true;
        return task;
    }
}
