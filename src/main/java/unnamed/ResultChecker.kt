package unnamed

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** Helpers under one name: kotlin ResultKt.throwOnFailure, OkHttp String.toMediaType. */
object ResultChecker {
    /** Rethrows when a coroutine resumes with a failed kotlin.Result (its boxed form). */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        kotlin.Result.success(result).getOrThrow()
    }

    @JvmStatic
    fun toMediaType(value: String): MediaType = value.toMediaType()
}
