package unnamed

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** The app's services: the gateway client, the session and the repositories over them. */
class ApiProvider(val context: Context) : ApiServices, ServiceProvider {
    @JvmField val session = SessionStore(context)
    /** What the error screen shows. */
    @JvmField val uiModelState = mutableStateOf<UiModel?>(null)
    /** Where a refused session sends the app (set by MainActivity). */
    var onSessionExpired: () -> Unit = {}
    @JvmField val client = DeviceApiClient(context, session) { onSessionExpired() }
    private val api = object : ApiClient {
        override fun request(op: String, data: JSONObject, signed: Boolean) = client.request(op, data, signed)
    }
    private val auth = AuthRepository(client, session)
    private val profiles = ProfilesRepository(api)
    private val pins = PinRepository(api)
    private val episodes = EpisodeRepository(api)
    private val series = SeriesRepository(api)
    private val homeRows = HomeRowsRepository(this)
    private val profileSettings = ProfileSettingsRepository(api)
    private val avatars = AvatarRepository(api, context)
    private val player = PlayerRepository(api)
    /** Search over the cache database (opened once, in the app's storage); an answer is kept ten minutes. */
    @JvmField val searchRepository = SearchRepository(searchService.value,
        lazy { CacheDao(Room.databaseBuilder(context, CacheDatabase::class.java, "cache.db").build()) }, 10 * 60_000L)
    private val history = HistoryRepository(RemoteHistorySource(api), context)

    /** What the player opens (openPlayer) and whether it is open; the player starts at the request's start position. */
    @JvmField val playerRequest = mutableStateOf<PlayerRequest?>(null)
    @JvmField val playerOpen = mutableStateOf(false)

    /** The title last chosen on a screen. */
    @JvmField val selected = mutableStateOf<ContentItem?>(null)

    private val movieService = MovieService(api)
    private val seriesService = SeriesService(api)

    override fun series() = seriesService
    override fun movies() = movieService
    override suspend fun startPlayback(item: ContinueWatchingItem): PlaybackStart = PlaybackStarted(startStream(item.contentId))
    override suspend fun startPlayback(item: ProfileContinueItem): PlaybackStart = PlaybackStarted(startStream(item.contentId))
    override fun getHomeJson(tab: String, profileId: String?): String =
        client.request("c.rows", JSONObject().put("tab", tab).put("profileId", profileId), true)

    fun authRepository() = auth
    fun profilesRepository() = profiles
    fun pinRepository() = pins
    fun episodeRepository() = episodes
    fun seriesRepository() = series
    fun homeRowsRepository() = homeRows
    fun profileSettingsRepository() = profileSettings
    fun avatarRepository() = avatars
    fun playerRepository() = player
    fun historyRepository() = history

    /** The loading screen's work: sign-in when there is no session, else the profiles, or the error screen. */
    fun start(scope: ActionScope, uiState: StateHolder) {
        if (!auth.signedIn) {
            uiState.setValue(AuthState.INSTANCE)
            return
        }
        scope.launch {
            profiles.profiles().onSuccess { uiState.setValue(ProfileChoiceState(false, it, emptyList<Any>(), emptyList<Any>())) }
                .onFailure {
                    if ((it as? ApiException)?.code == 401) {
                        uiState.setValue(AuthState.INSTANCE)
                    } else {
                        uiModelState.value = UiModel("No pudimos conectar: " + (it.message ?: it.javaClass.simpleName))
                        uiState.setValue(ErrorState.INSTANCE)
                    }
                }
        }
    }

    /** A profile's watched titles (the finished ones, or the half-watched ones for continue watching), latest first, from its history (HistoryRepository), as cards. */
    @JvmName("history")
    suspend fun history(profileId: String, inProgress: Boolean): Result<List<ContentItem>> = withContext(Dispatchers.IO) {
        fun file(path: String?) = path?.let { if (it.startsWith("http")) it else GatewaySettings.baseUrl + "/files/" + it }
        runCatching {
            ResourceLoader(history).loadResource(profileId).getOrThrow().filter { !it.hidden && (it.positionMs < it.durationMs * 95 / 100) == inProgress }.sortedByDescending { it.updatedAt }.map {
                ContentItem(it.contentId, it.contentType, it.title, null, file(it.posterPath), file(it.watchedImagePath), null, null, null, null,
                    null, emptyList<Any>(), null, null, null, null, it.positionMs, it.durationMs, null, null, null, null, null, null, null, 0, null, null, 0L)
            }
        }
    }

    /** The hero slides and promo lines (op o.s). */
    suspend fun hero(): HomeContent = withContext(Dispatchers.IO) { HomeContentFetcher(client).fetchHomeContent() }

    /** A tab's rows (op c.rows): each row's cards as ContentItem. */
    suspend fun rows(tab: ContentType, profileId: String?): List<TrackInfo> = withContext(Dispatchers.IO) {
        if (tab == ContentType.Podcasts) {
            // The podcasts home (programas, top 10, moments, curated rows) comes from HomeSectionsLoader.
            return@withContext (HomeSectionsLoader(this@ApiProvider, tab.name, profileId, null, 0).invoke(this, null) as SearchSuggestion)
                .rows.filterIsInstance<TrackInfo>()
        }
        val json = JSONObject(getHomeJson(tab.name, profileId))
        val rows = json.getJSONArray("rows")
        (0 until rows.length()).map { i ->
            val row = rows.getJSONObject(i)
            val items = row.getJSONArray("items")
            val cards = (0 until items.length()).map { j ->
                val c = items.getJSONObject(j)
                ContentItem.of(c.getString("id"), c.optString("type", "movie"), c.getString("title"),
                    c.optString("subtitle").takeIf { it.isNotEmpty() }, c.optString("posterUrl").takeIf { it.isNotEmpty() }, c.optString("backdropUrl").takeIf { it.isNotEmpty() })
            }
            TrackInfo(row.getString("id"), row.optString("layout", "horizontal_row"), row.getString("title"), cards, i, row.getString("id"), 0)
        } + if (tab == ContentType.Home && profileId != null) profileRows(profileId) else emptyList()
    }

    /** Inicio's rows of the profile: its enabled home rows (p.rows, else the defaults) in their order; a row with no items is not shown. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun profileRows(profileId: String): List<TrackInfo> =
        (hy.B0(homeRows.rows().getOrNull().orEmpty().ifEmpty { ProfileScreenContent.homeRows as List<HomeRowConfig> }.filter { it.visible }, HomeRowOrder(22)) as List<HomeRowConfig>).mapNotNull { row ->
            val items = when (row.id) {
                "continue_watching" -> history(profileId, true).getOrNull()
                "watched" -> history(profileId, false).getOrNull()
                "my_list" -> rows(ContentType.MyList, profileId).flatMap { it.items.filterIsInstance<ContentItem>() }
                "trailer_history" -> listOf(true, false).flatMap { history(profileId, it).getOrNull().orEmpty() }.filter { it.type() == "trailer" }
                else -> null
            }.orEmpty().take(row.limit)
            if (items.isEmpty()) null else TrackInfo(row.id, row.layout, row.title, items, row.position, row.id, 0)
        }

    /** The titles of a tab whose name holds the query (and of the type, when one is given). */
    suspend fun find(tab: ContentType, query: String, type: String?, profileId: String?): List<ContentItem> =
        rows(tab, profileId).flatMap { it.items.filterIsInstance<ContentItem>() }.distinctBy { it.id() }
            .filter { it.title().contains(query, ignoreCase = true) && (type == null || it.type() == type) }

    /** The titles related to a title (op s.rel, through ApiCallWrapper), as cards. */
    suspend fun related(item: ContentItem): List<ContentItem> =
        (ApiCallWrapper(searchRepository).fetchValue(item.type(), item.id()).getOrThrow() as List<*>).filterIsInstance<SearchHit>()
            .map { ContentItem.of(it.id, it.type, it.name, it.subtitle, it.posterUrl, it.backdropUrl) }

    /** Adds a title to the profile's list or removes it (op l.set); answers whether it is now in the list. */
    suspend fun setInList(profileId: String?, item: ContentItem, add: Boolean): Boolean = withContext(Dispatchers.IO) {
        JSONObject(client.request("l.set", JSONObject().put("profileId", profileId).put("id", item.id()).put("add", add), true))
            .getBoolean("inList")
    }

    /** Starts a title's stream (op pb.start). */
    suspend fun startStream(contentId: String): PlaybackStream = withContext(Dispatchers.IO) {
        val json = JSONObject(client.request("pb.start", JSONObject().put("contentId", contentId), true))
        PlaybackStream(json.getString("playbackUrl"), null, emptyList<Any>(), null, null, json.optString("sessionId"))
    }

    /** Plays a Continuar viendo card from its saved position: PlaybackAuthCoroutine kind 3 (Inicio) or 4 (Ajustes), whose resume rule picks the start, opens the player. */
    fun resume(scope: ActionScope, item: ContentItem, profile: ContentItem, kind: Int, uiState: StateHolder) {
        scope.launch {
            val entry: Any = if (kind == 3) ContinueWatchingItem(item.id(), item.type(), item.title(), item.position(), item.duration(), item.posterUrl(), item.backdropUrl(), null, null, null)
                else ProfileContinueItem(item.id(), item.type(), item.title(), item.position() ?: 0L, item.duration() ?: 0L, item.posterUrl(), item.backdropUrl())
            PlaybackAuthCoroutine(entry, ProfilesRepository.profileOf(profile), context, this@ApiProvider, playerRequest, playerOpen, kind).invoke(this)
            showPlayer(uiState)
        }
    }

    /** The player screen of the request openPlayer opened (nothing when none is open). */
    fun showPlayer(uiState: StateHolder) {
        val request = playerRequest.value?.takeIf { playerOpen.value } ?: return
        uiState.setValue(PlayerState(request.title, request.metadataDetail, PlaybackStream(request.url, request.score, request.subtitles, request.licenseUrl, request.licenseKey, request.sessionId),
            ContentItem.of(request.contentId, request.type, request.title, request.metadataDetail, request.posterUrl, request.backdropUrl)))
    }

    /** Plays a title: its stream opens in the player, or the error screen says why not. */
    fun play(scope: ActionScope, item: ContentItem, uiState: StateHolder) {
        scope.launch {
            runCatching { startStream(item.id()) }
                .onSuccess { uiState.setValue(PlayerState(item.title(), item.subtitle(), it, item)) }
                .onFailure {
                    uiModelState.value = UiModel("No se pudo reproducir: " + it.message)
                    uiState.setValue(ErrorState.INSTANCE)
                }
        }
    }
}
