package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** The section screens (home, movies, series, podcasts): tab bar, hero, rows of cards. */
object HomeContentRenderer {
    /** A row's label as the selection shows it. */
    @JvmStatic
    fun rowKey(row: TrackInfo): String = row.title

    /** A card's label as the selection shows it. */
    @JvmStatic
    fun cardKey(item: Any?): String = (item as ContentItem).title()

    /**
     * The parameters are the ones the root switch passes; this screen loads its rows with loadRows
     * and its hero with loadHero, reports focus through onSelection (StateSyncAction), opens a card
     * with onOpen and switches sections with onNavigate. The others are optional actions of a section.
     */
    @JvmStatic
    fun HomeScreen(
        loadRows: SearchUseCase, episodes: EpisodeRepository, series: SeriesRepository, profileId: String,
        profileName: String, profile: ContentItem, type: ContentType, loadHero: FrameScope?, find: HistoryStore?,
        onCardChosen: FrameScope?, onRowAction: FrameScope?, toggleList: ComposeContent?, rowLabel: String?,
        cardLabel: String?, onSelection: ContinuationInvoker, onFailure: ContinuationInvoker?, onRequestDetail: FrameScope?,
        onOpenUrl: ContinuationInvoker?, onOpenProfile: SearchUseCase?, onOpenVideo: SearchUseCase?, onOpen: FrameScope,
        onPlay: FrameScope, onNavigate: FrameScope, composer: Composer, changed: Int, defaults: Int
    ) = ComposeCall.run(composer) {
        Screen(loadRows, profileId, profileName, type, loadHero, rowLabel, cardLabel, onSelection, onFailure, onCardChosen, onOpen, onPlay, onNavigate)
    }

    @Composable
    private fun Screen(
        loadRows: SearchUseCase, profileId: String, profileName: String, type: ContentType, loadHero: FrameScope?,
        rowLabel: String?, cardLabel: String?, onSelection: ContinuationInvoker, onFailure: ContinuationInvoker?,
        onCardChosen: FrameScope?, onOpen: FrameScope, onPlay: FrameScope, onNavigate: FrameScope
    ) {
        var rows by remember(type) { mutableStateOf<List<TrackInfo>?>(null) }
        var hero by remember(type) { mutableStateOf<HomeContent?>(null) }
        var error by remember(type) { mutableStateOf<String?>(null) }
        val focus = remember { FocusRequester() }
        val states = remember { List(4) { mutableStateOf<Any?>(null) } }
        var searching by remember { mutableStateOf(false) }
        LaunchedEffect(type, profileId) {
            // The hero first, so that the screen stops loading with everything in place.
            if (loadHero != null) hero = runCatching { ComposeCall.await<HomeContent>(loadHero) }.getOrNull()
            runCatching { ComposeCall.await<List<TrackInfo>>(loadRows, profileId) }
                .onSuccess { rows = it }
                .onFailure { error = it.message ?: "Error"; onFailure?.invoke(type.label(), error) }
        }
        if (searching) {
            // Search (SearchEntry) opens over the section; back or a tab closes it.
            val close = object : Callback { override fun invoke(): Any { searching = false; return Unit } }
            val client = (LocalContext.current as MainActivity).services.client
            SearchEntry.Search(client, profileName, onOpen, object : FrameScope { override fun invoke(tab: Any?): Any = close.invoke() }, close, currentComposer, 0)
            return
        }
        Column(Modifier.fillMaxSize().background(Color.Black).padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for (tab in ContentType.values()) {
                    ComposeCall.Button(if (tab == type) "[" + tab.label() + "]" else tab.label()) { onNavigate.invoke(tab) }
                }
                ComposeCall.Button("Buscar") { searching = true }
                ComposeCall.Button(AppSection.Settings.title) { onNavigate.invoke(AppSection.Settings) }
                ComposeCall.Label(profileName)
            }
            hero?.let { h ->
                val slide = h.slides().firstOrNull() as HomeSlide?
                if (slide != null) ComposeCall.Label(slide.title() + " \u2014 " + slide.subtitle(), 20)
                if (h.planText().isNotEmpty()) ComposeCall.Label(h.planText())
                for (line in h.promoLines()) ComposeCall.Label(line.toString(), 12, Color.LightGray)
            }
            if (rowLabel != null || cardLabel != null) ComposeCall.Label("Selecci\u00f3n: " + rowLabel + " \u00b7 " + cardLabel, 14, Color.Yellow)
            error?.let { ComposeCall.Label(it, color = Color.Red) }
            if (rows == null && error == null) ComposeCall.Label("Cargando\u2026")
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(rows.orEmpty()) { row ->
                    Column {
                        ComposeCall.Label(row.title, 18)
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            items(row.items.filterIsInstance<ContentItem>()) { card ->
                                val first = row === rows?.first() && card === row.items.first()
                                ComposeCall.Button(
                                    card.title(),
                                    (if (first) Modifier.focusRequester(focus) else Modifier).onFocusChanged {
                                        if (it.isFocused) {
                                            StateSyncAction(row, onSelection, states[0], states[1], states[2], states[3]).invoke(card)
                                            onCardChosen?.invoke(card)
                                        }
                                    }
                                ) { (if (row.id == "continue_watching") onPlay else onOpen).invoke(card) }
                            }
                        }
                    }
                }
            }
        }
        LaunchedEffect(rows) { if (!rows.isNullOrEmpty()) runCatching { focus.requestFocus() } }
    }

    /** A section's frame: the tabs (the current one marked) and the profile's name, then the section's content. */
    @Composable
    fun TabContent(title: String, current: PlaybackState, tab: HomeTab, onTabSelected: (HomeTab) -> Unit, content: @Composable () -> Unit) {
        Column(Modifier.fillMaxSize().background(Color.Black).padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for (each in HomeTab.values()) ComposeCall.Button(if (each == tab) "[" + each.label + "]" else each.label) { onTabSelected(each) }
                ComposeCall.Label(title)
            }
            content()
        }
    }
}
