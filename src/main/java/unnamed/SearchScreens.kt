package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The details of a title: its texts, the play action and the related titles. */
object SearchScreens {
    @JvmStatic
    fun SearchScreen(
        item: ContentItem, startStream: SearchUseCase, loadRelated: FrameScope, setInList: QualityAction,
        onPlay: FrameScope, onOpen: FrameScope, onBack: Callback, composer: Composer, changed: Int
    ) = ComposeCall.run(composer) {
        var related by remember(item) { mutableStateOf(emptyList<ContentItem>()) }
        val focus = remember { FocusRequester() }
        LaunchedEffect(item) {
            related = runCatching { ComposeCall.await<List<ContentItem>>(loadRelated) }.getOrDefault(emptyList())
                .filter { it.id() != item.id() }
        }
        Column(Modifier.fillMaxSize().background(Color.Black).padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            ComposeCall.Label(item.title(), 24)
            item.subtitle()?.let { ComposeCall.Label(it) }
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                ComposeCall.Button("Reproducir", Modifier.focusRequester(focus)) { onPlay.invoke(item) }
                ComposeCall.Button("Volver") { onBack.invoke() }
            }
            if (related.isNotEmpty()) ComposeCall.Label("Relacionados")
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for (other in related) ComposeCall.Button(other.title()) { onOpen.invoke(other) }
            }
        }
        BackHandler { onBack.invoke() }
        LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    }
}
