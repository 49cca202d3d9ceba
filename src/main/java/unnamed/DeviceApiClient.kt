/*
 * Sends operations to a gateway over an OkHttp client pinned to the gateway host. Each call wraps
 * an op name and its JSON data in an encrypted envelope and adds device, timestamp and nonce
 * headers. Authenticated calls also carry token and session headers and, when signed, an ECDSA
 * signature from identity's keystore key. The reply is decrypted with the shared key from the same
 * encryption. request recovers from an expired token by refreshing through postPublic, and from an
 * unknown device by registering it, then calls itself again; registerDevice sends the public key
 * as op d.reg.
 */
package unnamed

import android.content.Context
import android.util.Base64
import java.security.KeyStore
import java.security.MessageDigest
import java.security.Signature
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

class DeviceApiClient(
    val context: Context,
    val session: SessionStore,
    val unauthorizedHandler: SessionExpiryListener
) : ApiClient {
    val identity = DeviceIdentity(context, 15)
    val integrityProvider = IntegrityProvider(context, 0.toByte())
    /**
     * Built once in init and reused by every call, including registration preparation.
     */
    val httpClient: OkHttpClient
    val baseUrl = GatewaySettings.baseUrl
    /**
     * Used both in the request URL and in the signed canonical string, so the two always name the
     * same path.
     */
    val apiPath = "/api/v1/gw"

    init {
        val builder = OkHttpClient.Builder()
        val pinBuilder = PinListBuilder(0)
        pinBuilder.add("sha256/C5+lpZ7tcVwmwQIMcRtPbsQtWLABXhQzejna0wHFr8M=")
        pinBuilder.add("sha256/fk6IOKit1ild5647BH06ujSIq5XbCgqlbYl6ANhhi88=")
        pinBuilder.add("sha256/diGVwiVYbubAI3RW4hB9xU8e/CH2GnkuvVFZE8zmgzI=")
        pinBuilder.add("sha256/sCkq5UWXjg+7mKu9lMhhYF5bGLsy7VI/UNW3tccdR7w=")

        // Pins apply only to the host of baseUrl; OkHttp fails any call to that host whose
        // certificate chain matches none of the collected pins.
        val pinner = CertificatePinner.Builder().add(baseUrl.toHttpUrl().host, *pinBuilder.pins.toTypedArray()).build()
        builder.certificatePinner(pinner)
        // A connection gets 10 seconds to open and each read 20 seconds; in request a timeout
        // surfaces as a network error.
        builder.connectTimeout(10L, TimeUnit.SECONDS)
        builder.readTimeout(20L, TimeUnit.SECONDS)

        httpClient = builder.build()
    }

    @Throws(ApiException::class)
    /** A section's items of one type (op c.rows), as HomeSectionsLoader's mode 1 asks for them. */
    fun load(tab: String, type: String, profileId: String?): String =
        request("c.rows", JSONObject().put("tab", tab).put("type", type).put("profileId", profileId), true)

    /**
     * Checks run in order: compromised device, missing token, then the call. The result is
     * decrypted text, a repeated call after recovery, or an ApiException carrying the status code.
     */
    override fun request(op: String, data: JSONObject, signed: Boolean): String {
        if (RootDetector.isCompromised(context)) {
            throw ApiException("DEVICE_COMPROMISED", 403)
        }
        val token = session.authToken
        // With no token the expiry listener is told and no network call is made.
        if (token == null) {
            unauthorizedHandler.onSessionExpired()
            throw ApiException()
        }

        // Op and data travel only inside the encrypted payload; the server sees only the envelope
        // fields and the headers.
        val innerRequest = JSONObject()
            .put("op", op)
            .put("data", data)
            .toString()
        data.toString()

        // enc also keeps the shared key that decrypts the reply, so the reply must belong to this
        // same encryption.
        val enc = CoroutineLauncher.encryptPayload(context, innerRequest)
        val envelope = JSONObject().apply {
            put("kid", "server-key-v1")
            put("epk", enc.ephemeralKey)
            put("iv", enc.iv)
            put("payload", enc.payload)
            put("tag", enc.tag)
        }
        val bodyStr = envelope.toString()

        // Timestamp is in whole seconds; nonce and request id are new for each call, repeated
        // calls included.
        val timestampSec = System.currentTimeMillis() / 1000L
        val nonce = UUID.randomUUID().toString()
        val requestUUID = UUID.randomUUID().toString()

        var sessionId = session.sessionId
        // A missing session id is created once and written both to the session and to securePrefs
        // under session_id, so later calls reuse it.
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString()
            session.sessionId = sessionId
            val editor = session.securePrefs.edit()
            editor.putString("session_id", sessionId)
            editor.apply()
        }

        val deviceId = identity.deviceId.value

        var signatureBase64 = ""
        // The canonical string joins method, path, the lowercase hex SHA-256 of the exact body
        // bytes (64 characters for 32 bytes), timestamp, nonce, device id and session id with
        // newlines. Changing the body or any of these headers after signing breaks the signature.
        if (signed) {
            val bodyBytes = bodyStr.toByteArray()
            val md = MessageDigest.getInstance("SHA-256")
            val digest = md.digest(bodyBytes)
            val bodyHashHex = digest.joinToString("") { String.format("%02x", it) }
            val canonical = "POST\n$apiPath\n$bodyHashHex\n$timestampSec\n$nonce\n$deviceId\n$sessionId"

            // The key pair is ensured before its entry is read; SHA256withECDSA needs an EC key.
            // Unsigned calls send an empty X-Signature.
            identity.ensureKeyPair()
            val entry = identity.androidKeyStore.getEntry(identity.keyAlias(), null) as KeyStore.PrivateKeyEntry
            val sig = Signature.getInstance("SHA256withECDSA").apply {
                initSign(entry.privateKey)
                update(canonical.toByteArray())
            }
            signatureBase64 = Base64.encodeToString(sig.sign(), Base64.NO_WRAP)
        }

        val reqBuilder = Request.Builder().apply {
            url(baseUrl + apiPath)
            header("Authorization", "Bearer $token")
            header("Content-Type", "application/json")
            header("X-Device-Id", deviceId)
            header("X-Session-Id", sessionId)
            header("X-Timestamp", timestampSec.toString())
            header("X-Nonce", nonce)
            header("X-Request-Id", requestUUID)
            header("X-Signature", signatureBase64)
            method(
                "POST",
                bodyStr.toRequestBody(
                    "application/json".toMediaType()
                )
            )
        }

        lateinit var response: Response
        // Any exception from execute, timeouts and pin failures included, becomes ApiException
        // with code 0.
        try {
            response = httpClient.newCall(reqBuilder.build()).execute()
        } catch (e: java.lang.Exception) {
            e.message
            throw ApiException("Network error: ${e.message}", 0)
        }

        // On 401 the tokens are refreshed through the public endpoint and the request is repeated;
        // any refresh failure ends the session, while the repeated request's own failure is thrown as it is.
        if (response.code == 401) {
            // Closed before the refresh so its connection is released; its body is never read.
            response.close()
            val rt = session.refreshToken
            if (rt == null) {
                unauthorizedHandler.onSessionExpired()
                throw ApiException()
            }
            try {
                val refreshBody = JSONObject().put("refreshToken", rt)
                // The refresh goes through postPublic, which sends no Authorization header; the
                // saved pair supplies the token the repeated call reads.
                val newTokens = postPublic("a.refresh", refreshBody)
                val obj = JSONObject(newTokens)
                val newToken = obj.getString("token")
                val newRt = obj.getString("refreshToken")
                session.saveCredentials(newToken, newRt)
            } catch (e: java.lang.Exception) {
                unauthorizedHandler.onSessionExpired()
                throw ApiException()
            }
            // The repeated call runs every step again with a new timestamp, nonce and signature.
            return request(op, data, signed)
        }

        // Read once and used both for the error checks and the envelope; a missing body gives an
        // empty string.
        val respBody = response.body?.string() ?: ""
        // An unknown device is registered and the request repeated; d.reg is excluded so
        // registration does not trigger itself. Only a failed registration becomes DEVICE_UNKNOWN.
        if (response.code == 403 && respBody.contains("DEVICE_UNKNOWN") && op != "d.reg") {
            try {
                CoroutineLauncher.prepareRegistration(context, httpClient)
                val pubKeyBase64 = identity.exportPublicKey()
                val regBody = JSONObject().put("publicKey", pubKeyBase64)
                request("d.reg", regBody, false)
            } catch (e1: java.lang.Exception) {
                e1.message
                throw ApiException("DEVICE_UNKNOWN", 403)
            }
            return request(op, data, signed)
        }

        // Other failures carry the raw body as message and the HTTP status as code.
        if (!response.isSuccessful) {
            throw ApiException(respBody, response.code)
        }

        // A successful reply must be a JSON envelope with iv, payload and tag; a missing field
        // makes getString throw JSONException, not ApiException.
        val respEnvelope = JSONObject(respBody)
        val iv = respEnvelope.getString("iv")
        val payload = respEnvelope.getString("payload")
        val tag = respEnvelope.getString("tag")

        val decResp = CoroutineLauncher.decryptPayload(iv, payload, tag, enc.sharedKey)
        val plaintext = decResp.text
        plaintext.take(200)
        return plaintext
    }

    @Throws(ApiException::class)
    fun postPublic(op: String, data: JSONObject): String {
        if (RootDetector.isCompromised(context)) {
            throw ApiException("DEVICE_COMPROMISED", 403)
        }

        val innerRequest = JSONObject()
            .put("op", op)
            .put("data", data)
            .toString()

        val enc = CoroutineLauncher.encryptPayload(context, innerRequest)

        val envelope = JSONObject().apply {
            put("kid", "server-key-v1")
            put("epk", enc.ephemeralKey)
            put("iv", enc.iv)
            put("payload", enc.payload)
            put("tag", enc.tag)
        }
        val bodyStr = envelope.toString()

        val timestampSec = System.currentTimeMillis() / 1000L
        val nonce = UUID.randomUUID().toString()

        val reqBuilder = Request.Builder().apply {
            url("$baseUrl/api/v1/gw/pub")
            header("Content-Type", "application/json")
            header("X-Device-Id", identity.deviceId.value)
            header("X-Timestamp", timestampSec.toString())
            header("X-Nonce", nonce)
            header("X-Request-Id", UUID.randomUUID().toString())
            method(
                "POST",
                bodyStr.toRequestBody(
                    "application/json".toMediaType()
                )
            )
        }

        val response = httpClient.newCall(reqBuilder.build()).execute()
        val respBody = response.body?.string() ?: ""
        if (!response.isSuccessful) {
            throw ApiException(respBody, response.code)
        }

        val respEnvelope = JSONObject(respBody)
        val iv = respEnvelope.getString("iv")
        val payload = respEnvelope.getString("payload")
        val tag = respEnvelope.getString("tag")

        return CoroutineLauncher.decryptPayload(iv, payload, tag, enc.sharedKey).text
    }

    /**
     * Registra la clave pública del dispositivo en el servidor, junto con el token de integridad
     * si se obtiene.
     */
    suspend fun registerDevice() {
        CoroutineLauncher.prepareRegistration(context, httpClient)
        val publicKeyBase64 = identity.exportPublicKey()

        // Si no se obtiene el token de integridad, se registra sin él.
        val attestationNonce = UUID.randomUUID().toString()
        // A fresh UUID serves as the nonce for each integrity request.
        val integrityToken = fetchIntegrityToken(attestationNonce)

        val payload = JSONObject().put("publicKey", publicKeyBase64)
        if (integrityToken != null) {
            payload.put("integrityToken", integrityToken)
        }

        // Sent through request unsigned, so it still needs a stored token and may refresh on 401;
        // since op is d.reg, a DEVICE_UNKNOWN reply is thrown, not retried.
        request("d.reg", payload, false)
        val deviceId = identity.deviceId.value
    }

    /**
     * Suspends until a listener resumes the continuation; if building the component, client or
     * task throws, it resumes with null and registration goes on without a token.
     */
    private suspend fun fetchIntegrityToken(nonce: String): String? = suspendCoroutine<String?> { continuation ->
        try {
            val providerContext = integrityProvider.context
            // The component is created once under a lock on the holder class, from the application
            // context when there is one, and shared afterward.
            val component = synchronized(IntegrityComponentHolder::class.java) {
                if (IntegrityComponentHolder.instance == null) {
                    val applicationContext = providerContext.applicationContext
                    IntegrityComponentHolder.instance =
                        IntegrityComponent(applicationContext ?: providerContext)
                }
                IntegrityComponentHolder.instance
            }
            val client = component.clientProvider.get() as IntegrityClient
            val task = client.requestToken(IntegrityRequest(nonce))
            val listeners = task.listeners as TaskListenerQueue
            val executor = MainThreadExecutor.instance
            listeners.add(
                TaskListenerEntry(executor, ListenerAdapter(ResumeCallback(1, continuation)), 0.toByte())
            )
            task.notifyIfComplete()
            listeners.add(TaskListenerEntry(executor, ListenerAdapter(continuation)))
            task.notifyIfComplete()
        } catch (e: Exception) {
            continuation.resume(null)
        }
    }
}
