package unnamed

import java.util.concurrent.TimeUnit

/** Duration conversion for the HTTP client's timeouts. */
object Durations {
    @JvmStatic
    fun secondsToMillis(seconds: Long): Int = TimeUnit.SECONDS.toMillis(seconds).toInt()
}
