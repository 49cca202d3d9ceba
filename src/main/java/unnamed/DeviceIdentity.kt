package unnamed

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.spec.ECGenParameterSpec
import java.util.UUID

/**
 * The device's identity (kind 15 of a merged holder): a device id kept in prefs and an EC P-256
 * signing key pair in the Android key store, whose public key the gateway registers.
 */
class DeviceIdentity(val context: Context, val kind: Int) {
    val androidKeyStore: KeyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

    val deviceId: kotlin.Lazy<String> = lazy {
        val prefs = context.getSharedPreferences("device_identity", Context.MODE_PRIVATE)
        prefs.getString("device_id", null)
            ?: UUID.randomUUID().toString().also { prefs.edit().putString("device_id", it).commit() }
    }

    fun keyAlias(): String = "device_signing_key"

    fun ensureKeyPair() {
        if (androidKeyStore.containsAlias(keyAlias())) return
        val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
        generator.initialize(
            KeyGenParameterSpec.Builder(keyAlias(), KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY)
                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256)
                .build()
        )
        generator.generateKeyPair()
    }

    /** Base64 (no wrap) of the X.509 encoding of the public key. */
    fun exportPublicKey(): String {
        ensureKeyPair()
        return Base64.encodeToString(androidKeyStore.getCertificate(keyAlias()).publicKey.encoded, Base64.NO_WRAP)
    }
}
