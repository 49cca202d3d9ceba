package unnamed

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/** okhttp3.OkHttpClient.Builder under the settings the client writes: pinner and timeouts in ms. */
class HttpClientBuilder {
    val builder = OkHttpClient.Builder()

    var pinner: PinSet? = null
        set(value) {
            field = value
            if (value != null) builder.certificatePinner(value.pinner)
        }

    var connectTimeout: Int = 10_000
        set(value) {
            field = value
            builder.connectTimeout(value.toLong(), TimeUnit.MILLISECONDS)
        }

    var readTimeout: Int = 10_000
        set(value) {
            field = value
            builder.readTimeout(value.toLong(), TimeUnit.MILLISECONDS)
        }
}
