package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** Helpers under one short name: b = the non-null check of a String argument; a = Coil's AsyncImage(url, description, modifier, scale). */
object xs2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(url: String, description: String?, modifier: Modifier, placeholder: Any?, scale: ContentScale, composer: Composer, changed: Int, defaults: Int) =
        ComposeCall.run(composer) { AsyncImage(url, description, modifier, contentScale = scale) }

    @JvmStatic
    fun b(value: String?) {
        requireNotNull(value)
    }
}
