package unnamed

/** Helpers under one name: kotlin ResultKt.throwOnFailure. */
object ResultChecker {
    /** Rethrows when a coroutine resumes with a failed kotlin.Result (its boxed form). */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        kotlin.Result.success(result).getOrThrow()
    }
}
