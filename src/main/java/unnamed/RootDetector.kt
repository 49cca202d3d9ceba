package unnamed

import android.content.Context
import android.os.Build
import java.io.File

/** Tells a rooted or test-signed device: test-keys build tags or an su binary on the usual paths. */
object RootDetector {
    private val suPaths = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk", "/data/local/xbin/su")

    @JvmStatic
    fun isCompromised(context: Context): Boolean =
        Build.TAGS?.contains("test-keys") == true || suPaths.any { File(it).exists() }
}
