package unnamed

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Shared helpers under one name: OkHttp request bodies. */
object SharedUtils {
    @JvmStatic
    fun createRequestBody(content: String, contentType: MediaType?): RequestBody = content.toRequestBody(contentType)

    /** Asks for a redraw of the node. */
    @JvmStatic
    fun invalidateDraw(node: DrawModifierNode) = node.invalidateDraw()
}
