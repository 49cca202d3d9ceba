package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** Coil's AsyncImage as the code calls it: model, description, modifier, (unused), scale. */
object ContentLoader {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun load(model: Any?, description: String?, modifier: Modifier, placeholder: Any?, scale: ContentScale, composer: Composer,
        changed: Int, defaults: Int) = ComposeCall.run(composer) { AsyncImage(model, description, modifier, contentScale = scale) }
}
