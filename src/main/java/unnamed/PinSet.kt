package unnamed

import okhttp3.CertificatePinner
import okhttp3.HttpUrl.Companion.toHttpUrl

/** okhttp3.CertificatePinner holding the pins for the gateway's host (the chain cleaner is OkHttp's). */
class PinSet(pins: Set<String>, chainCleaner: Any?) {
    val pinner: CertificatePinner =
        CertificatePinner.Builder().add(GatewaySettings.baseUrl.toHttpUrl().host, *pins.toTypedArray()).build()
}
