package unnamed

/** The pins of okhttp3.CertificatePinner.Builder, collected before their host is known (kind 0). */
class PinListBuilder(val kind: Int) {
    val pins = mutableListOf<String>()

    fun add(pin: String): PinListBuilder {
        pins.add(pin)
        return this
    }
}
