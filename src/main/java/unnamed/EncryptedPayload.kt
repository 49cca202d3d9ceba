package unnamed

import javax.crypto.SecretKey

/** A sealed request: ephemeral public key, iv, payload, tag (base64) and the key that opens the answer. */
class EncryptedPayload(val ephemeralKey: String, val iv: String, val payload: String, val tag: String, val sharedKey: SecretKey)
