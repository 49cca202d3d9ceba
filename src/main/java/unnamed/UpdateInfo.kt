package unnamed

/** An app update the gateway announces (op u.check): version, package URL, its size and SHA-256 (hex). */
data class UpdateInfo(val versionCode: Int, val versionName: String, val url: String, val size: Long, val sha256: String)
