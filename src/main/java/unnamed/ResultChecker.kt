package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** Helpers under one name: kotlin ResultKt.throwOnFailure, OkHttp String.toMediaType. */
object ResultChecker {
    /** Rethrows when a coroutine resumes with a failed kotlin.Result (its boxed form). */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        kotlin.Result.success(result).getOrThrow()
    }

    @JvmStatic
    fun toMediaType(value: String): MediaType = value.toMediaType()

    /** Compose's Modifier.border(width dp, color, shape). */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = modifier.border(width.dp, Color(color.toULong()), shape)
}
