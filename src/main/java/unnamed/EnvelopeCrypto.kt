package unnamed

import android.content.Context
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.ECGenParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.OkHttpClient

/**
 * The gateway envelope: an ephemeral EC P-256 key agrees (ECDH) with the gateway's public key; the
 * SHA-256 of the shared secret is the AES-256 key; the JSON is sealed with AES-GCM (12-byte iv,
 * 16-byte tag sent apart from the payload), all base64. The answer is sealed with the same key.
 */
object EnvelopeCrypto {
    private val b64 = Base64.getEncoder()
    private val unb64 = Base64.getDecoder()

    @JvmStatic
    fun publicKey(base64: String): PublicKey =
        KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(unb64.decode(base64)))

    @JvmStatic
    fun deriveKey(privateKey: PrivateKey, publicKey: PublicKey): SecretKey {
        val agreement = KeyAgreement.getInstance("ECDH")
        agreement.init(privateKey)
        agreement.doPhase(publicKey, true)
        return SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret()), "AES")
    }

    /** Returns iv, payload and tag. */
    @JvmStatic
    fun seal(key: SecretKey, text: String): Array<String> {
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
        val sealed = cipher.doFinal(text.toByteArray())
        val cut = sealed.size - 16
        return arrayOf(b64.encodeToString(iv), b64.encodeToString(sealed.copyOf(cut)), b64.encodeToString(sealed.copyOfRange(cut, sealed.size)))
    }

    @JvmStatic
    fun open(key: SecretKey, iv: String, payload: String, tag: String): String {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, unb64.decode(iv)))
        return String(cipher.doFinal(unb64.decode(payload) + unb64.decode(tag)))
    }

    @JvmStatic
    fun encryptPayload(context: Context, text: String): EncryptedPayload {
        val generator = KeyPairGenerator.getInstance("EC")
        generator.initialize(ECGenParameterSpec("secp256r1"))
        val ephemeral = generator.generateKeyPair()
        val sharedKey = deriveKey(ephemeral.private, publicKey(GatewaySettings.publicKey))
        val (iv, payload, tag) = seal(sharedKey, text)
        return EncryptedPayload(b64.encodeToString(ephemeral.public.encoded), iv, payload, tag, sharedKey)
    }

    @JvmStatic
    fun decryptPayload(iv: String, payload: String, tag: String, sharedKey: SecretKey): DecryptedPayload =
        DecryptedPayload(open(sharedKey, iv, payload, tag))

    /** Registration sends the device's public key: the key pair is made first if missing. */
    @JvmStatic
    fun prepareRegistration(context: Context, httpClient: OkHttpClient) {
        DeviceIdentity(context, 15).ensureKeyPair()
    }
}
