package unnamed

import android.content.Context

/** The factory name SessionStore uses for SecurePrefs.open. */
object SecurePrefsFactory {
    @JvmStatic
    fun create(context: Context, name: String): SecurePrefs = SecurePrefs.open(context, name)
}
