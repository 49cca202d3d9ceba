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

/** The settings of a profile: its home rows and its list, the row last chosen, back. */
object SearchScreen {
    @JvmStatic
    fun ProfileSettings(
        profile: ContentItem, genres: GenreRepository, locales: LocaleRepository, avatars: AvatarRepository,
        loadHomeRows: FrameScope, loadList: FrameScope, loadHero: FrameScope, chosenTitle: String?, chosenSubtitle: String?,
        onChosen: ContinuationInvoker, onSave: FrameScope, onPlay: FrameScope, onRate: FrameScope, onBack: Callback,
        onNavigate: Callback, composer: Composer, changed: Int
    ) = ComposeCall.run(composer) {
        var rows by remember(profile) { mutableStateOf(emptyList<TrackInfo>()) }
        var list by remember(profile) { mutableStateOf(emptyList<ContentItem>()) }
        val focus = remember { FocusRequester() }
        LaunchedEffect(profile) {
            rows = runCatching { ComposeCall.await<List<TrackInfo>>(loadHomeRows) }.getOrDefault(emptyList())
            list = runCatching { ComposeCall.await<List<TrackInfo>>(loadList) }.getOrDefault(emptyList())
                .flatMap { it.items.filterIsInstance<ContentItem>() }
        }
        Column(Modifier.fillMaxSize().background(Color.Black).padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            ComposeCall.Label("Ajustes de " + profile.title(), 22)
            ComposeCall.Button("Volver", Modifier.focusRequester(focus)) { onBack.invoke() }
            if (chosenTitle != null) ComposeCall.Label(chosenTitle + (chosenSubtitle?.let { " \u00b7 $it" } ?: ""))
            ComposeCall.Label("Filas de inicio")
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for (row in rows) ComposeCall.Button(row.title) { onChosen.invoke(row.title, row.items.size.toString()) }
            }
            ComposeCall.Label("Mi lista")
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for (item in list) ComposeCall.Button(item.title()) { onPlay.invoke(item) }
            }
        }
        BackHandler { onBack.invoke() }
        LaunchedEffect(Unit) { runCatching { focus.requestFocus() } }
    }
}
