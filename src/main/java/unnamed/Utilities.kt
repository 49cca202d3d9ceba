package unnamed

import java.io.InputStream
import java.io.OutputStream

/** Stream copying and the end of a text field's input session. */
object Utilities {
    @JvmStatic
    fun copy(input: InputStream, output: OutputStream): Long = input.copyTo(output)

    /** Ends the field's input session, if one is open. */
    @JvmStatic
    fun release(fieldState: FieldState?) {
        if (fieldState != null) SessionController.stop(fieldState)
    }
}
