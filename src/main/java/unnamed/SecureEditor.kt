package unnamed

import android.content.SharedPreferences

/** The editor of SecurePrefs: string values are sealed before they are stored. */
class SecureEditor(val prefs: SecurePrefs, val editor: SharedPreferences.Editor) : SharedPreferences.Editor {
    override fun putString(key: String?, value: String?) = also { editor.putString(key, value?.let(prefs::seal)) }
    override fun putStringSet(key: String?, values: MutableSet<String>?): SharedPreferences.Editor =
        also { editor.putStringSet(key, values?.mapTo(HashSet(), prefs::seal)) }
    override fun putInt(key: String?, value: Int) = also { editor.putInt(key, value) }
    override fun putLong(key: String?, value: Long) = also { editor.putLong(key, value) }
    override fun putFloat(key: String?, value: Float) = also { editor.putFloat(key, value) }
    override fun putBoolean(key: String?, value: Boolean) = also { editor.putBoolean(key, value) }
    override fun remove(key: String?) = also { editor.remove(key) }
    override fun clear() = also { editor.clear() }
    override fun commit() = editor.commit()
    override fun apply() = editor.apply()
}
