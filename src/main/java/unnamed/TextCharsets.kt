package unnamed

import java.nio.charset.Charset

/** kotlin.text.Charsets: DEFAULT is UTF-8. */
object TextCharsets {
    @JvmField
    val DEFAULT: Charset = Charsets.UTF_8
}
