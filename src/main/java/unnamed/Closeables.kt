@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.Closeable
import kotlin.io.closeFinally as close

/** kotlin.io closeFinally (what use {} calls): closes, adding a close failure to [cause] if there is one. */
object Closeables {
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) = closeable.close(cause)
}
