package unnamed

/** Sign-in with email and password (the sign-in screen's submit). */
interface LoginRepository {
    suspend fun login(email: String, password: String): Result<Unit>
}
