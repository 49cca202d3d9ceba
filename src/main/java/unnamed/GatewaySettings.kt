package unnamed

/**
 * Where the device API gateway is and the public key its envelopes are sealed to: the JVM settings
 * gateway.url and gateway.key (base64 X.509 EC P-256), pointed at this machine in runs and tests.
 */
object GatewaySettings {
    @JvmStatic
    val baseUrl: String get() = System.getProperty("gateway.url", "https://gateway.example")

    @JvmStatic
    val publicKey: String get() = System.getProperty("gateway.key") ?: throw IllegalStateException("gateway.key is not set")
}
