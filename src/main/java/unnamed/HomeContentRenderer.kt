/*
 * Draws the section screens in Compose and wires up their loading, focus and actions. HomeScreen
 * lets callers that hold a Composer run Screen, which keeps its loaded data in state keyed on the
 * section type (and the profile), so switching sections starts over. One effect loads the hero,
 * the rows and the profile's list ids in that order. Other effects rotate and animate the hero,
 * load a preview for the focused card and focus the first card once rows exist. Focusing a card
 * feeds the selection callbacks, the list toggle and the preview, and hero actions first resolve a
 * slide title to a card.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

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
        loadRows: (Any?, Any?) -> Any?, episodes: EpisodeRepository, series: SeriesRepository, profileId: String,
        profileName: String, profile: ContentItem, type: ContentType, loadHero: ((Any?) -> Any?)?, find: ((Any?, Any?, Any?) -> Any?)?,
        onCardChosen: ((Any?) -> Any?)?, onRowAction: ((Any?) -> Any?)?, toggleList: ((Any?, Any?, Any?, Any?) -> Any?)?, rowLabel: String?,
        cardLabel: String?, onSelection: (Any?, Any?) -> Any?, onFailure: ((Any?, Any?) -> Any?)?, loadHomeHero: ((Any?) -> Any?)?,
        onHomeFailure: ((Any?, Any?) -> Any?)?, loadMyListRows: ((Any?, Any?) -> Any?)?, loadNewRows: ((Any?, Any?) -> Any?)?, onOpen: (Any?) -> Any?,
        onPlay: (Any?) -> Any?, onNavigate: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int
    ) = ComposeCall.run(composer) {
        // Runs Screen inside the given composer so that non-Compose callers can host it.
        Screen(loadRows, profileId, profileName, type, loadHero, rowLabel, cardLabel, onSelection, onFailure, onCardChosen, onOpen, onNavigate, toggleList, onPlay)
    }

    @Composable
    private fun Screen(
        loadRows: (Any?, Any?) -> Any?, profileId: String, profileName: String, type: ContentType, loadHero: ((Any?) -> Any?)?,
        rowLabel: String?, cardLabel: String?, onSelection: (Any?, Any?) -> Any?, onFailure: ((Any?, Any?) -> Any?)?,
        onCardChosen: ((Any?) -> Any?)?, onOpen: (Any?) -> Any?, onNavigate: (Any?) -> Any?, toggleList: ((Any?, Any?, Any?, Any?) -> Any?)?, onPlay: (Any?) -> Any?
    ) {
        // Rows, hero and error are keyed on type: switching section drops them, and the loading
        // text shows until the new section's load finishes.
        var rows by remember(type) { mutableStateOf<List<TrackInfo>?>(null) }
        var hero by remember(type) { mutableStateOf<HomeContent?>(null) }
        var error by remember(type) { mutableStateOf<String?>(null) }
        // Not keyed, so it survives section changes; it is attached to the first card of the first
        // row.
        val focus = remember { FocusRequester() }
        // Four slots, remembered once, that are handed to StateSyncAction each time a card gains
        // focus.
        val states = remember { List(4) { mutableStateOf<Any?>(null) } }
        var searching by remember { mutableStateOf(false) }
        // The focused card and the ids of the profile's list (its rows, op c.rows), for toggleList.
        var chosen by remember(type) { mutableStateOf<ContentItem?>(null) }
        // Also keyed on profileId, so a profile change forgets the old profile's list ids.
        var listed by remember(type, profileId) { mutableStateOf(emptySet<String>()) }
        // The hosting context must be MainActivity, or the cast throws.
        val services = (LocalContext.current as MainActivity).services
        val scope = rememberCoroutineScope()
        // The focused card's preview (DetailsLoader.loadPreview), by its row's id.
        var focused by remember(type) { mutableStateOf<Pair<String, ContentItem>?>(null) }
        // The preview outputs that are read back for display; they are reset when the section
        // changes.
        val synopsis = remember(type) { mutableStateOf<String?>(null) }
        val year = remember(type) { mutableStateOf<Int?>(null) }
        val seconds = remember(type) { mutableStateOf<Number?>(null) }
        // Restarts whenever a different row and card pair gains focus, cancelling the previous
        // preview load; a null pair does nothing.
        LaunchedEffect(focused) {
            val (row, card) = focused ?: return@LaunchedEffect
            // The other states passed here are fresh holders made for this call; the row id and
            // card go in as states.
            DetailsLoader().loadPreview(services.series(), services.movies(), mutableStateOf(null), synopsis, mutableStateOf(null), year,
                seconds, mutableStateOf(null), mutableStateOf(row), mutableStateOf(card))
        }
        // Reruns on a section or profile change; each step catches its own failure, so later steps
        // still run.
        LaunchedEffect(type, profileId) {
            // The hero first, so that the screen stops loading with everything in place.
            if (loadHero != null) hero = runCatching { ComposeCall.await<HomeContent>(loadHero) }.getOrNull()
            // On failure, the message (or "Error" when it has none) becomes the screen's error and
            // is reported with the section's label, and rows stay null.
            runCatching { ComposeCall.await<List<TrackInfo>>(loadRows, profileId) }
                .onSuccess { rows = it }
                .onFailure { error = it.message ?: "Error"; onFailure?.invoke(type.label(), error) }
            // Fetched only when a toggle exists: every card id of every MyList row for this
            // profile, as a set; a failure leaves the set empty.
            if (toggleList != null) listed = runCatching { services.rows(ContentType.MyList, profileId) }.getOrDefault(emptyList())
                .flatMap { r -> r.items.map { (it as ContentItem).id() } }.toSet()
        }
        // While searching, the section column is not composed, and the early return also skips the
        // focus effect at the end.
        if (searching) {
            // Search (SearchEntry) opens over the section; back or a tab closes it.
            val close = object : () -> Any? { override fun invoke(): Any { searching = false; return Unit } }
            val repository = (LocalContext.current as MainActivity).services.searchRepository
            // Choosing a tab inside search only closes the search; the tab value is ignored, so
            // the section stays the same.
            SearchEntry.Search(repository, profileName, onOpen, object : (Any?) -> Any? { override fun invoke(tab: Any?): Any = close.invoke() }, close, currentComposer, 0)
            return
        }
        Column(Modifier.fillMaxSize().background(Color.Black).padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // One button per ContentType; the current one shows its label in brackets, so a
                // label X reads "[X]".
                for (tab in ContentType.values()) {
                    ComposeCall.Button(if (tab == type) "[" + tab.label() + "]" else tab.label()) { onNavigate.invoke(tab) }
                }
                ComposeCall.Button("Buscar") { searching = true }
                // Settings leaves through onNavigate with an AppSection rather than a ContentType.
                ComposeCall.Button(AppSection.Settings.title) { onNavigate.invoke(AppSection.Settings) }
                ComposeCall.Label(profileName)
            }
            // The hero block appears only after loadHero has produced content; a null loader or a
            // failed load leaves it out.
            hero?.let { h ->
                val slides = h.slides().filterIsInstance<HomeSlide>()
                // A slide's line is its title and subtitle joined by an em dash, or null for no
                // slide.
                fun line(slide: HomeSlide?) = slide?.let { it.title() + " \u2014 " + it.subtitle() }
                // The slide changes by itself: FetchCoroutine kind 4 hides the shown one, waits, then shows the next with its line
                // (on the main looper's clock, which tests drive).
                val current = remember(h) { mutableStateOf<Any?>(slides.firstOrNull()) }
                // Starts visible with the first slide's line, so the first slide shows without
                // waiting for the rotation.
                val visible = remember(h) { mutableStateOf<Any?>(true) }
                val shown = remember(h) { mutableStateOf<Any?>(line(slides.firstOrNull())) }
                LaunchedEffect(h) {
                    withContext(Dispatchers.Main) {
                        // With zero or one slide the loop never runs, so nothing rotates.
                        while (slides.size > 1) {
                            delay(10_000)
                            // The index wraps around: with 3 slides, index 2 goes to (2+1) % 3 =
                            // 0. indexOf matches by equality, so an equal duplicate resolves to
                            // its first copy.
                            val next = slides[(slides.indexOf(current.value as HomeSlide) + 1) % slides.size]
                            // runBody finishes this step before the loop waits another 10 seconds.
                            runBody(FetchCoroutine(mutableStateOf<Any?>(next), current, visible, mutableStateOf<Any?>(line(next)), shown, null))
                        }
                    }
                }
                // Its texts slide in from the right as it shows (StarDrawer kinds 0 and 1), the promo lines from a shorter way.
                val enter = remember(h) { Animatable(0f) }
                // Each time the texts become visible, the offset animation restarts from 0 and
                // runs to 1 over 500 ms.
                LaunchedEffect(visible.value) { if (visible.value == true) { enter.snapTo(0f); enter.animateTo(1f, tween(500)) } }
                // Computed in the layout phase: way is turned from dp into pixels, and
                // StarDrawer's packed result is unpacked with x in the high 32 bits and y in the
                // low 32.
                fun slideIn(way: Float, kind: Int) = Modifier.offset {
                    (StarDrawer(way.dp.toPx(), enter.asState(), 0f, kind).invoke(this) as PackedOffset).packed.let { IntOffset((it shr 32).toInt(), it.toInt()) }
                }
                if (visible.value == true) Column(slideIn(48f, 0)) {
                    shown.value?.let { ComposeCall.Label(it.toString(), 20) }
                    if (h.planText().isNotEmpty()) ComposeCall.Label(h.planText())
                }
                // The promo lines are not gated on visible, so they stay on screen while the slide
                // texts hide between slides.
                Column(slideIn(24f, 1)) { for (line in h.promoLines()) ComposeCall.Label(line.toString(), 12, Color.LightGray) }
                // Its actions run through FetchCoroutine kind 5 on the shown slide's title: the primary plays a movie, else
                // (a series, a podcast) opens its details as the fallback; the secondary opens its details.
                var others by remember(h) { mutableStateOf(emptyList<TrackInfo>()) }
                // The first card whose title equals the given one, searched in the loaded rows and
                // then in the extra rows; null when none matches.
                fun card(title: Any?) = (rows.orEmpty() + others).flatMap { it.items }.filterIsInstance<ContentItem>().firstOrNull { it.title() == title }
                // Uses only its first argument and returns whether onPlay was called: false for a
                // missing card or for a card whose type is not "movie".
                val play = object : (Any?, Any?, Any?) -> Any? { override fun invoke(first: Any?, second: Any?, third: Any?): Any = card(first)?.takeIf { it.type() == "movie" }?.let { onPlay.invoke(it) } != null }
                // Returns whether a card was found and opened.
                val open = object : (Any?, Any?, Any?) -> Any? { override fun invoke(first: Any?, second: Any?, third: Any?): Any = card(first)?.let { onOpen.invoke(it) } != null }
                // Kept per hero and passed to FetchCoroutine together with the current error
                // wrapped as ContentFailed, or null when there is no error.
                val failed = remember(h) { mutableStateOf<Any?>(false) }
                // Each press launches in the remembered scope, which is cancelled when Screen
                // leaves the composition.
                fun act(primary: (Any?, Any?, Any?) -> Any?, text: String, fallback: ((Any?, Any?, Any?) -> Any?)?) = scope.launch {
                    // The title is that of the slide shown when the press runs, not when the
                    // button was drawn.
                    val title = (current.value as HomeSlide).title()
                    // A slide whose title the shown tab's rows lack is found among Inicio's and Podcasts' rows (the shown tab's not loaded again).
                    if (card(title) == null) others = listOf(ContentType.Home, ContentType.Podcasts).filter { it != type }.flatMap { runCatching { services.rows(it, profileId) }.getOrDefault(emptyList()) }
                    runBody(FetchCoroutine(primary, title, text, fallback, mutableStateOf<Any?>(error?.let(::ContentFailed)), failed, null))
                }
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // Each action button appears only when its text is non-empty; only the primary
                    // action has a fallback.
                    if (h.primaryActionText().isNotEmpty()) ComposeCall.Button(h.primaryActionText()) { act(play, h.primaryActionText(), open) }
                    if (h.secondaryActionText().isNotEmpty()) ComposeCall.Button(h.secondaryActionText()) { act(open, h.secondaryActionText(), null) }
                }
            }
            // Shown once either the row label or the card label is known.
            if (rowLabel != null || cardLabel != null) ComposeCall.Label("Selecci\u00f3n: " + rowLabel + " \u00b7 " + cardLabel, 14, Color.Yellow)
            // The list toggle appears only for a focused card, and only when toggleList is given.
            chosen?.takeIf { toggleList != null }?.let { card ->
                val now = card.id() in listed
                ComposeCall.Button(if (now) "Quitar de Mi lista" else "Agregar a Mi lista") {
                    scope.launch {
                        // Asks for the opposite of the current membership, and the Boolean answer
                        // becomes the new membership; a failure keeps the old value. For example,
                        // a listed card asks for false, and an answer of false removes its id.
                        val added = runCatching { ComposeCall.await<Boolean>(toggleList!!, profileId, card, !now) }.getOrDefault(now)
                        listed = if (added) listed + card.id() else listed - card.id()
                    }
                }
            }
            synopsis.value?.let { ComposeCall.Label(it, 14) }
            // Year and duration are joined by a middle dot; for example, 2020 and 5400 seconds
            // show "2020 · " followed by formatDuration(5400.0).
            if (year.value != null || seconds.value != null) ComposeCall.Label(listOfNotNull(year.value?.toString(), seconds.value?.let { formatDuration(it.toDouble()) }).joinToString(" \u00b7 "), 14)
            error?.let { ComposeCall.Label(it, color = Color.Red) }
            // The loading text shows only while rows are null and no error has come.
            if (rows == null && error == null) ComposeCall.Label("Cargando\u2026")
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(rows.orEmpty()) { row ->
                    Column {
                        ComposeCall.Label(row.title, 18)
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            // Only the ContentItem entries of a row become cards; other item types
                            // are skipped.
                            items(row.items.filterIsInstance<ContentItem>()) { card ->
                                val first = row === rows?.first() && card === row.items.first()
                                // Only the first card of the first row, matched by identity,
                                // carries the focus requester. A click plays cards of the row
                                // whose id is "continue_watching" and opens all others.
                                ComposeCall.Button(
                                    card.title(),
                                    (if (first) Modifier.focusRequester(focus) else Modifier).onFocusChanged {
                                        // One focus gain feeds StateSyncAction, onCardChosen, the
                                        // toggle's chosen card and the preview's row and card, in
                                        // that order.
                                        if (it.isFocused) {
                                            StateSyncAction(row, onSelection, states[0], states[1], states[2], states[3]).invoke(card)
                                            onCardChosen?.invoke(card)
                                            chosen = card
                                            // A Pair equal to the current one does not change the
                                            // state, so refocusing the same card does not restart
                                            // the preview.
                                            focused = row.id to card
                                        }
                                    }
                                ) { (if (row.id == "continue_watching") onPlay else onOpen).invoke(card) }
                            }
                        }
                    }
                }
            }
        }
        // Runs each time the rows list changes and is non-empty; any failure of requestFocus is
        // swallowed.
        LaunchedEffect(rows) { if (!rows.isNullOrEmpty()) runCatching { focus.requestFocus() } }
    }

    /**
     * Calls FetchCoroutine as a suspend function of this scope; the cast relies on its being one.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun CoroutineScope.runBody(body: FetchCoroutine) = (body as suspend (CoroutineScope) -> Any?)(this)

    /** A section's frame: the tabs (the current one marked) and the profile's name, then the section's content. */
    @Composable
    fun TabContent(title: String, current: CurrentProfile, tab: HomeTab, onTabSelected: (HomeTab) -> Unit, content: @Composable () -> Unit) {
        Column(Modifier.fillMaxSize().background(Color.Black).padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // One button per HomeTab, with the current tab bracketed; a click only reports the
                // tab to onTabSelected.
                for (each in HomeTab.values()) ComposeCall.Button(if (each == tab) "[" + each.label + "]" else each.label) { onTabSelected(each) }
                ComposeCall.Label(title)
            }
            // The caller's content sits below the tab row, inside the same padded black column.
            content()
        }
    }
}
