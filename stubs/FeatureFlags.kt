package unnamed

import android.os.Build

/** Replaces foundation's internal isStylusHandwritingSupported: Android 14 and later. */
object FeatureFlags {
    @JvmField
    val ENABLED: Boolean = Build.VERSION.SDK_INT >= 34
}
