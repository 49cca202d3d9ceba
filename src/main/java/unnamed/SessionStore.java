/*
 * Holds the auth token, refresh token and session id in memory, backed by securePrefs. The
 * constructor first moves any such values left in the plain preferences file into securePrefs,
 * then loads all three fields from there. saveCredentials replaces both tokens, generates a new
 * session id and writes all three through.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class SessionStore {
    public final SecurePrefs securePrefs;
    /**
     * Volatile so that values written by saveCredentials are seen by other threads reading these
     * fields.
     */
    public volatile String authToken;
    public volatile String refreshToken;
    public volatile String sessionId;

    public SessionStore(Context context) {
        SecurePrefs prefs = SecurePrefsFactory.create(context, "goflix_secure_prefs");
        SharedPreferences plainPrefs = context.getSharedPreferences("goflix_prefs", Context.MODE_PRIVATE);

        // Moves credentials left in the plain preferences into the secure store.
        if (plainPrefs.contains("auth_token") || plainPrefs.contains("auth_refresh_token")) {
            // session_id is carried over only when one of the tokens is present, because the whole
            // migration is gated on the tokens.
            SharedPreferences.Editor secureEditor = prefs.edit();
            String savedToken = plainPrefs.getString("auth_token", null);
            if (savedToken != null) {
                secureEditor.putString("auth_token", savedToken);
            }
            String savedRefreshToken = plainPrefs.getString("auth_refresh_token", null);
            if (savedRefreshToken != null) {
                secureEditor.putString("auth_refresh_token", savedRefreshToken);
            }
            String savedSessionId = plainPrefs.getString("session_id", null);
            if (savedSessionId != null) {
                secureEditor.putString("session_id", savedSessionId);
            }
            secureEditor.commit();
            // The plain file loses every key, not just the three moved, and only after the
            // securePrefs commit has returned.
            plainPrefs.edit().clear().commit();
        }

        this.securePrefs = prefs;
        // Fields are read after the migration, so values just moved out of the plain file are
        // picked up here.
        this.authToken = securePrefs.getString("auth_token", null);
        this.refreshToken = securePrefs.getString("auth_refresh_token", null);
        this.sessionId = securePrefs.getString("session_id", null);
    }

    public final void saveCredentials(String newToken, String newRefreshToken) {
        // Each save makes a fresh random UUID, so the session id changes whenever credentials are
        // saved.
        String newSessionId = UUID.randomUUID().toString();
        this.authToken = newToken;
        this.refreshToken = newRefreshToken;
        this.sessionId = newSessionId;
        KotlinChecks.requireNotNull(newToken);
        KotlinChecks.requireNotNull(newRefreshToken);
        SharedPreferences.Editor editor = securePrefs.edit();
        editor.putString("auth_token", newToken);
        editor.putString("auth_refresh_token", newRefreshToken);
        editor.putString("session_id", newSessionId);
        editor.commit();
    }
}
