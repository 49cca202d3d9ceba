package unnamed

import okhttp3.Request

/** okhttp3.Request.Builder (kind 6 of a merged holder). */
open class ActionHolder(val kind: Int) : Request.Builder()
