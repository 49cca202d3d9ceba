/*
 * Builds a search screen for a remote-driven interface with Compose. SearchScreen holds the query,
 * the mode, the results and the request counters as remembered state. Its LaunchedEffects turn
 * typing, chip presses, retries and focus on the last card into calls to runSearch or
 * loadNextPage. A `when` then picks exactly one body to show: recommendations, nothing while
 * loading, an error with retry, a no-results message, a vibe-search button or the results grid.
 * Every body attaches the shared contentFocus requester to its first focusable element, which is
 * where the mode chips send focus on Down. A Back key pressed on content sends focus back to the
 * chips.
 */
package unnamed

import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

/**
 * Shared palette for the chips, the placeholder and the text on this screen; ResultCard also reads
 * colours from ColorTokens.
 */
val ChipColorPrimary: Color = Color(0xFF0E0E1C)
val ChipColorSecondary: Color = Color(0xFFE8C04A)
val ChipColorTertiary: Color = Color(0xFF9E9E9E)
val ChipColorSurface: Color = Color(0xFFF2F2FF)

/**
 * Fixed card width used by ResultsGrid so cards inside a LazyRow get a bounded width; for example
 * 118 dp at 16:9 gives a poster box about 66 dp tall.
 */
val CardWidth = 118.dp

@Composable
fun SearchModeChip(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The same source is passed to both clickable and focusable, so isFocused reflects the chip's
    // own focus and can drive the border.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // The caller's modifier comes first, so its weight, focusRequester and key handlers apply to
    // the whole chip. The border is 0 dp when unfocused and there is no click indication, so the
    // white focus border is the only highlight.
    Box(
        modifier =
            modifier
                .clip(RoundedCornerShape(3.dp))
                .background(
                    if (selected) ChipColorSecondary else Color.Transparent,
                    RectangleShape,
                )
                .border(
                    width = if (isFocused) 2.dp else 0.dp,
                    color = if (isFocused) Color.White else Color.Transparent,
                    shape = RoundedCornerShape(3.dp),
                )
                .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
                .focusable(interactionSource = interactionSource)
                .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The selected chip gets semibold black text on the secondary fill. Unselected chips use
        // the tertiary grey on a transparent background.
        Text(
            text = label,
            fontSize = 15.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
            color = if (selected) Color.Black else ChipColorTertiary,
        )
    }
}

@Composable
fun SearchModeRow(
    searchMode: SearchMode,
    onSelectMode: (SearchMode) -> Unit,
    textFocusRequester: FocusRequester,
    vibeFocusRequester: FocusRequester,
    contentFocusRequester: FocusRequester,
    onBackPressed: () -> Unit,
) {
    // Two chips share the row equally through weight(1f), on a dark rounded strip with 3 dp gaps.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(5.dp))
                .background(ChipColorPrimary, RectangleShape)
                .padding(3.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A press on the chip that is already selected is reported as that same mode; SearchScreen
        // treats it as a request to search again.
        SearchModeChip(
            label = "Buscar",
            selected = searchMode == SearchMode.TEXT,
            onClick = { onSelectMode(SearchMode.TEXT) },
            modifier =
                Modifier
                    .weight(1f)
                    .focusRequester(textFocusRequester)
                    .focusProperties {
                        // Explicit focus links let Right go to the other chip and Down go to
                        // whatever content currently holds contentFocusRequester.
                        right = vibeFocusRequester
                        down = contentFocusRequester
                    }
                    .onPreviewKeyEvent { event ->
                        if (event.type == KeyEventType.KeyDown && event.key == Key.Back) {
                            // Only KeyDown of Back is consumed, before the chip sees it. Other
                            // keys return false and keep their normal focus handling.
                            onBackPressed()
                            true
                        } else {
                            false
                        }
                    },
        )
        // Mirrors the first chip, with Left leading back to the text chip instead of Right leading
        // to this one.
        SearchModeChip(
            label = "Por vibra \u2728",
            selected = searchMode == SearchMode.VIBE,
            onClick = { onSelectMode(SearchMode.VIBE) },
            modifier =
                Modifier
                    .weight(1f)
                    .focusRequester(vibeFocusRequester)
                    .focusProperties {
                        left = textFocusRequester
                        down = contentFocusRequester
                    }
                    .onPreviewKeyEvent { event ->
                        if (event.type == KeyEventType.KeyDown && event.key == Key.Back) {
                            onBackPressed()
                            true
                        } else {
                            false
                        }
                    },
        )
    }
}

@Composable
fun SearchPlaceholder(
    queryField: String,
    usingVibe: Boolean,
) {
    // A read-only field: it shows the typed query but takes no input itself, because input comes
    // from the keyboard slot in SearchScreen.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(52.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(Color(0xDD1A1A20), RectangleShape)
                .border(2.dp, ChipColorSecondary, RoundedCornerShape(6.dp))
                .padding(horizontal = 16.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // An empty query shows a grey hint whose wording depends on the mode. Any other query is
        // shown in white, on one line and cut with an ellipsis.
        if (queryField.isEmpty()) {
            Text(
                text = if (usingVibe) "Describe lo que quieres ver\u2026" else "Buscar\u2026",
                color = Color.White.copy(alpha = 0.45f),
                fontSize = 17.sp,
                fontFamily = FontFamilies.Default,
            )
        } else {
            Text(
                text = queryField,
                color = Color.White,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamilies.Default,
                fontSize = 17.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Composable
fun NoResultsMessage(
    query: String,
    usingVibe: Boolean,
    focusRequester: FocusRequester,
    onBackPressed: () -> Unit,
    onSwitchMode: () -> Unit,
    onMissingContent: () -> Unit,
) {
    // One handler is built here and attached to both buttons, so Back from either button calls
    // onBackPressed instead of closing the screen.
    val backKeyModifier =
        Modifier.onPreviewKeyEvent { event ->
            if (event.type == KeyEventType.KeyDown && event.key == Key.Back) {
                onBackPressed()
                true
            } else {
                false
            }
        }
    // The vibe tips suggest rephrasing a mood. The text tips suggest titles, people and genres.
    val tips =
        if (usingVibe) {
            listOf(
                "Describe con otras palabras lo que se te antoja ver.",
                "Prueba con un \u00e1nimo o plan: \u201calgo para re\u00edr\u201d, \u201cpara llorar un rato\u201d.",
                "S\u00e9 un poco m\u00e1s general (o m\u00e1s espec\u00edfico).",
            )
        } else {
            listOf(
                "Intenta con otra palabra o revisa que est\u00e9 bien escrita.",
                "Busca por el t\u00edtulo de una pel\u00edcula o serie.",
                "Busca por un actor, una actriz o un director.",
                "Busca por un g\u00e9nero: comedia, terror, acci\u00f3n, romance\u2026",
            )
        }

    // The column scrolls vertically, so the tips and both buttons stay reachable when the text is
    // taller than the space left below the chips.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
    ) {
        Text(
            text = "Tu b\u00fasqueda de \u201c$query\u201d no obtuvo resultados.",
            color = ChipColorSurface,
            fontSize = 21.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamilies.Default,
            lineHeight = 27.sp,
        )

        Spacer(Modifier.height(18.dp))

        Text(
            text = "Algunas sugerencias:",
            color = ChipColorSurface,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(Modifier.height(10.dp))
        // Each tip is a row made of a coloured bullet and the tip text, top-aligned so a wrapped
        // tip stays beside its bullet.
        tips.forEach { tip ->
            Row(
                modifier = Modifier.padding(vertical = 4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = "\u2022  ",
                    color = ChipColorSecondary,
                    fontSize = 14.sp,
                )
                Text(
                    text = tip,
                    color = ChipColorTertiary,
                    fontSize = 14.sp,
                    lineHeight = 19.sp,
                )
            }
        }

        Spacer(Modifier.height(18.dp))

        // This button carries the shared focus requester, so the chips' Down key lands on it. Its
        // label names the other mode, which onSwitchMode switches to.
        FocusScaleButton(
            Modifier.focusRequester(focusRequester).then(backKeyModifier),
            ChipColorPrimary,
            Color.White.copy(alpha = 0.16f),
            1.03f,
            onSwitchMode,
        ) {
            Text(
                text = if (usingVibe) "Buscar" else "Por vibra \u2728",
                color = Color.White,
                fontSize = 15.sp,
            )
        }

        Spacer(Modifier.height(16.dp))

        Text(
            text = "\u00bfNo est\u00e1 lo que buscabas?",
            color = ChipColorSurface,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )

        Spacer(Modifier.height(10.dp))

        // The second button gets only the Back handler and no focus requester; it is reached by
        // moving focus down from the first button.
        FocusScaleButton(
            backKeyModifier,
            Color.Transparent,
            ChipColorSecondary.copy(alpha = 0.18f),
            1.03f,
            onMissingContent,
        ) {
            Text(
                text = "Pedir t\u00edtulo",
                color = ChipColorSurface,
                fontSize = 15.sp,
            )
        }
    }
}

@Composable
fun RecommendationsSection(
    items: List<SearchHit>,
    focusRequester: FocusRequester,
    onBackPressed: () -> Unit,
    onHitPressed: (SearchHit) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Text(
            "Recomendado para ti",
            color = ChipColorSurface,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamilies.Default,
        )
        Spacer(Modifier.height(14.dp))
        // An empty list, whether still loading or loaded empty, shows the loading text. The grid
        // and its focus target appear only once items exist.
        if (items.isEmpty()) {
            Text(
                "Cargando recomendaciones\u2026",
                color = ChipColorTertiary,
                fontSize = 16.sp,
            )
        } else {
            // Four fixed columns; the 40 dp bottom padding leaves room so the last row can scroll
            // fully into view.
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                contentPadding = PaddingValues(bottom = 40.dp),
                verticalArrangement = Arrangement.spacedBy(18.dp),
                horizontalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                // Only the first card takes the content focus requester, so Down from the chips
                // always enters the grid at its top-left card.
                itemsIndexed(items) { index, hit ->
                    ResultCard(
                        hit = hit,
                        onClick = { onHitPressed(hit) },
                        modifier =
                            (if (index == 0) Modifier.focusRequester(focusRequester) else Modifier)
                                .onPreviewKeyEvent { event ->
                                    if (event.type == KeyEventType.KeyDown && event.key == Key.Back) {
                                        onBackPressed()
                                        true
                                    } else {
                                        false
                                    }
                                },
                    )
                }
            }
        }
    }
}

@Composable
fun ResultsGrid(
    groups: List<SearchResultGroup>,
    focusRequester: FocusRequester,
    onBackPressed: () -> Unit,
    onHitPressed: (SearchHit) -> Unit,
    onEndReached: () -> Unit,
) {
    // Each group becomes one horizontal LazyRow, and the groups are stacked in a LazyColumn.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 40.dp),
        verticalArrangement = Arrangement.spacedBy(18.dp),
    ) {
        itemsIndexed(groups) { groupIndex, group ->
            LazyRow(horizontalArrangement = Arrangement.spacedBy(14.dp)) {
                // Indices are per row. The requester goes on the first card of the first group
                // only, and the end-reached check compares both indices against the list passed
                // in.
                itemsIndexed(group.items) { index, hit ->
                    ResultCard(
                        hit = hit,
                        onClick = { onHitPressed(hit) },
                        modifier =
                            (if (groupIndex == 0 && index == 0) Modifier.focusRequester(focusRequester) else Modifier)
                                .width(CardWidth)
                                // Focus on the last result asks for the next page.
                                .onFocusChanged { if (it.isFocused && groupIndex == groups.lastIndex && index == group.items.lastIndex) onEndReached() }
                                .onPreviewKeyEvent { event ->
                                    if (event.type == KeyEventType.KeyDown && event.key == Key.Back) {
                                        // Back returns focus to the mode chips instead of leaving
                                        // the screen.
                                        onBackPressed()
                                        true
                                    } else {
                                        false
                                    }
                                },
                    )
                }
            }
        }
    }
}

/** A poster card with duration badge, subtitle, title and first genre. */
@Composable
fun ResultCard(
    hit: SearchHit,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // clickable makes the column focusable. Its interaction source feeds isFocused, which draws
    // the accent border on the image box rather than around the whole card.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    Column(
        modifier = modifier.clickable(interactionSource = interactionSource, indication = null, onClick = onClick),
    ) {
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .clip(RoundedCornerShape(8.dp))
                    .background(ColorTokens.cardBackground, RectangleShape)
                    .border(
                        width = if (isFocused) 3.dp else 0.dp,
                        color = if (isFocused) ColorTokens.accent else Color.Transparent,
                        shape = RoundedCornerShape(8.dp),
                    ),
            contentAlignment = Alignment.TopStart,
        ) {
            // The poster is preferred and the backdrop is the fallback; with both null the card
            // shows only its background colour.
            AsyncImage(
                model = hit.posterUrl ?: hit.backdropUrl,
                contentDescription = hit.name,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            val duration = hit.duration
            if (duration != null) {
                // Duration is in seconds.
                val minutes = (duration.toDouble() / 60.0).toInt()
                // Example: 5400 seconds is 90 minutes, which shows as "1 h 30 min". 2700 seconds
                // shows as "45 min", and anything under 60 seconds truncates to "0 min".
                val label =
                    if (minutes >= 60) {
                        val h = minutes / 60
                        val min = minutes % 60
                        "$h h $min min"
                    } else {
                        "$minutes min"
                    }
                // The badge sits at the bottom-right corner of the image, on a semi-transparent
                // black pill.
                Text(
                    text = label,
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    modifier =
                        Modifier
                            .align(Alignment.BottomEnd)
                            .padding(6.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(Color.Black.copy(alpha = 0.7f), RectangleShape)
                            .padding(horizontal = 5.dp, vertical = 1.dp),
                )
            }
        }

        // The subtitle falls back to the year. When both are null the line is left out, so the
        // title moves up.
        val subtitle = hit.subtitle ?: hit.year
        if (subtitle != null) {
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = 6.dp),
                color = ColorTokens.accent,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        Text(
            text = hit.name,
            color = ChipColorSurface,
            fontSize = 13.sp,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )

        // Only the first genre is shown; an empty genre list shows no tag line.
        val tag = hit.genres.firstOrNull()
        if (tag != null) {
            Text(
                text = tag,
                color = ColorTokens.muted,
                fontSize = 11.sp,
                maxLines = 1,
            )
        }
    }
}

@Composable
fun SearchScreen(
    current: CurrentProfile,
    searchActions: suspend (String, String) -> Result<List<SearchResultGroup>>,
    loadRecommendations: suspend () -> List<SearchHit>,
    keyboard: @Composable (String, (String) -> Unit) -> Unit,
    onHitPressed: (SearchHit) -> Unit,
    onTabSelected: (HomeTab) -> Unit,
    onBack: () -> Unit,
    loadNextPage: suspend (String, String, Int) -> Result<SearchPage>,
) {
    // Handles Back that no child consumes. The content's key handlers catch Back first and move
    // focus instead.
    BackHandler(onBack = onBack)

    // The three request counters start at 0, and each effect keyed on one of them skips that
    // value. A search or page load therefore runs only after a real increment, never on first
    // composition.
    var searchMode by remember { mutableStateOf(SearchMode.TEXT) }
    var searchQuery by remember { mutableStateOf("") }
    var results by remember { mutableStateOf(emptyList<SearchResultGroup>()) }
    var recommendations by remember { mutableStateOf(emptyList<SearchHit>()) }
    var searchLoading by remember { mutableStateOf(false) }
    var notice by remember { mutableStateOf<String?>(null) }
    var searchError by remember { mutableStateOf<String?>(null) }
    var lastSearchedKey by remember { mutableStateOf<String?>(null) }
    var pendingSearchKey by remember { mutableStateOf<String?>(null) }
    var searchRequests by remember { mutableStateOf(0) }
    var retryRequests by remember { mutableStateOf(0) }
    var pageRequests by remember { mutableStateOf(0) }
    // Whether the answered search has pages after those shown (until a search runs again).
    var hasMore by remember(lastSearchedKey, pendingSearchKey) { mutableStateOf(true) }

    // A query needs at least two non-blank characters: "a " trims to length 1 and shows
    // recommendations instead of searching.
    val shouldDoSearch = searchQuery.trim().length >= 2
    // Groups without items are dropped before display, so a response made only of empty groups
    // counts as no results.
    val nonEmptyGroups = remember(results) { results.filter { it.items.isNotEmpty() } }
    val modeKey = if (searchMode == SearchMode.VIBE) "vibe" else "text"
    // The key has the same "mode:query" shape as the key built in runSearch, for example
    // "vibe:para reír". The two must stay in sync, or answered never turns true.
    val currentKey = "$modeKey:${searchQuery.trim()}"
    // True once the current query has been answered in the current mode.
    val answered = lastSearchedKey == currentKey
    // Text mode searches automatically, so an unanswered text query counts as loading.
    val showLoading =
        shouldDoSearch && (searchLoading || (searchMode == SearchMode.TEXT && !answered))
    // No results needs an answer for this exact key, no loading and no error. A failed search
    // therefore shows the error branch, never this one.
    val showNoResults =
        shouldDoSearch && answered && !showLoading && searchError.isNullOrBlank() && nonEmptyGroups.isEmpty()
    // Vibe mode never searches by itself, so an unanswered vibe query offers a button that
    // increments searchRequests.
    val offerVibeSearch =
        shouldDoSearch && searchMode == SearchMode.VIBE && !answered && !showLoading &&
            searchError.isNullOrBlank() && nonEmptyGroups.isEmpty()

    suspend fun runSearch(search: String, mode: String) {
        val key = "$mode:$search"
        // pendingSearchKey marks the newest call. An older call that finishes later sees a
        // different key and leaves loading and results alone.
        pendingSearchKey = key
        searchLoading = true
        searchError = null
        val result = try {
            searchActions(search, mode)
        } catch (e: CancellationException) {
            // A cancelled call (the query or mode changed) clears loading unless a newer call owns it.
            if (pendingSearchKey == key) {
                pendingSearchKey = null
                searchLoading = false
            }
            // The exception is rethrown so the cancelled coroutine still ends as cancelled.
            throw e
        }
        // Only apply the response if the query and mode are still the ones it was made for.
        if (pendingSearchKey == key &&
            searchQuery.trim() == search &&
            (mode != "text" || searchMode == SearchMode.TEXT) &&
            (mode != "vibe" || searchMode == SearchMode.VIBE)
        ) {
            // Both success and failure record the key as answered, so answered turns true and
            // loading ends after an error as well.
            result.onSuccess { groups ->
                results = groups
                lastSearchedKey = key
            }.onFailure { error ->
                Log.e("TvSearch", "runSearch FAIL mode='$mode': ${error.message}", error)
                results = emptyList()
                searchError = error.message ?: "Error de b\u00fasqueda"
                lastSearchedKey = key
            }
            pendingSearchKey = null
            searchLoading = false
            return
        }

        // A discarded response still clears loading when no newer call has taken over the pending
        // key.
        if (pendingSearchKey == key) {
            pendingSearchKey = null
            searchLoading = false
        }
    }

    // Recommendations are loaded once for the life of this composition, not again after searches.
    LaunchedEffect(Unit) {
        recommendations = loadRecommendations()
    }
    // Typing restarts this effect and cancels the previous delay or in-flight call. Only a pause
    // of 300 ms searches; for example, typing "te" and then "ter" quickly sends a single call, for
    // "ter".
    LaunchedEffect(searchQuery, searchMode) {
        val trimmed = searchQuery.trim()
        if (searchMode != SearchMode.TEXT || trimmed.length < 2) return@LaunchedEffect
        delay(300)
        runSearch(trimmed, "text")
    }
    // Keyed only on the counter, so the query and the mode are read when the counter changes; a
    // re-pressed chip or the vibe button searches in the current mode.
    LaunchedEffect(searchRequests) {
        val trimmed = searchQuery.trim()
        if (searchRequests == 0 || trimmed.length < 2) return@LaunchedEffect
        runSearch(trimmed, modeKey)
    }
    // The mode string is built the same way as modeKey, so a retry repeats the current query in
    // the current mode.
    LaunchedEffect(retryRequests) {
        val trimmed = searchQuery.trim()
        if (retryRequests == 0 || trimmed.length < 2) return@LaunchedEffect
        runSearch(trimmed, if (searchMode == SearchMode.VIBE) "vibe" else "text")
    }
    // Incremented when the focus reaches the last result. The next page's titles join the last group, while the
    // search it continues is still the answered one.
    LaunchedEffect(pageRequests) {
        // The answered key is split back into its parts. "vibe:a:b" gives the query "a:b" and the
        // mode "vibe", because a mode never contains ':'.
        val key = lastSearchedKey
        // The offset is the count of all loaded items, empty groups included; groups of 20 and 12
        // items ask for the page starting at 32.
        if (pageRequests == 0 || !hasMore || key == null || results.isEmpty()) return@LaunchedEffect
        loadNextPage(key.substringAfter(':'), key.substringBefore(':'), results.sumOf { it.items.size }).onSuccess { page ->
            if (lastSearchedKey != key) return@onSuccess
            hasMore = page.hasMore
            // The new items are appended to the last group, which keeps its label. Only the group
            // list is replaced, so the rows compose again with the extra cards.
            results = results.dropLast(1) + SearchResultGroup(results.last().label, results.last().items + page.items)
        }
    }
    // Keyed on notice, so a new non-null notice restarts the 2.5-second timer and then clears
    // itself.
    LaunchedEffect(notice) {
        if (notice != null) {
            delay(2500)
            notice = null
        }
    }

    HomeContentRenderer.TabContent(current.title, current, HomeTab.Search, onTabSelected) {
        val focusManager = LocalFocusManager.current
        // The requesters are remembered, so focus links between the chips and the content survive
        // recomposition.
        val textChipFocus = remember { FocusRequester() }
        val vibeChipFocus = remember { FocusRequester() }
        val contentFocus = remember { FocusRequester() }
        // The content's Back key sends focus to the text chip, whichever chip is currently
        // selected.
        val focusChips: () -> Unit = { textChipFocus.requestFocus() }

        Column(modifier = Modifier.fillMaxSize()) {
            // The keyboard slot receives the current query and a setter. Every change restarts the
            // debounced text search effect.
            keyboard(searchQuery) { searchQuery = it }
            SearchPlaceholder(searchQuery, searchMode == SearchMode.VIBE)
            SearchModeRow(
                searchMode = searchMode,
                onSelectMode = { mode ->
                    if (mode == searchMode) {
                        searchRequests++
                    } else {
                        searchMode = mode
                    }
                },
                textFocusRequester = textChipFocus,
                vibeFocusRequester = vibeChipFocus,
                contentFocusRequester = contentFocus,
                onBackPressed = { focusManager.moveFocus(FocusDirection.Up) },
            )
            notice?.let { Text(it, color = ChipColorSecondary, fontSize = 14.sp) }
            when {
                !shouldDoSearch ->
                    RecommendationsSection(recommendations, contentFocus, focusChips, onHitPressed)
                showLoading -> {}
                !searchError.isNullOrBlank() -> {
                    Text(searchError.orEmpty(), color = ChipColorTertiary, fontSize = 15.sp)
                    // The retry button owns contentFocus here, so Down from the chips reaches it.
                    FocusScaleButton(
                        Modifier.focusRequester(contentFocus),
                        ChipColorPrimary,
                        Color.White.copy(alpha = 0.16f),
                        1.03f,
                        { retryRequests++ },
                    ) {
                        Text("Buscar", color = Color.White, fontSize = 15.sp)
                    }
                }
                showNoResults ->
                    NoResultsMessage(
                        query = searchQuery.trim(),
                        usingVibe = searchMode == SearchMode.VIBE,
                        focusRequester = contentFocus,
                        onBackPressed = focusChips,
                        onSwitchMode = {
                            searchMode = if (searchMode == SearchMode.VIBE) SearchMode.TEXT else SearchMode.VIBE
                        },
                        onMissingContent = { notice = searchQuery.trim() },
                    )
                offerVibeSearch ->
                    FocusScaleButton(
                        Modifier.focusRequester(contentFocus),
                        ChipColorPrimary,
                        Color.White.copy(alpha = 0.16f),
                        1.03f,
                        { searchRequests++ },
                    ) {
                        Text("Por vibra \u2728", color = Color.White, fontSize = 15.sp)
                    }
                else -> ResultsGrid(nonEmptyGroups, contentFocus, focusChips, onHitPressed) { pageRequests++ }
            }
        }
    }
}
