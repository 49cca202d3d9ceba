package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * Renders one screen for each ScreenState subtype. The fields are the inputs the remembered
 * callbacks capture, so each field also acts as a key that decides when a callback is rebuilt.
 */
public final class ContentStateRenderer implements ContinuationInvoker {
    public final ActionScope actions;
    public final ApiProvider dataSource;
    public final Map labelsByKey;
    public final Context context;
    public final Callbacks callbacks;
    public final Map details;
    public final StateHolder uiState;
    public final StateHolder events;

    /**
     * References are stored as given. A replaced reference only reaches the callbacks whose change
     * checks include that field.
     */
    public ContentStateRenderer(ActionScope actions, ApiProvider dataSource, Map labelsByKey, Context context, Callbacks callbacks, Map details, StateHolder uiState, StateHolder events) {
        super();
        this.actions = actions;
        this.dataSource = dataSource;
        this.labelsByKey = labelsByKey;
        this.context = context;
        this.callbacks = callbacks;
        this.details = details;
        this.uiState = uiState;
        this.events = events;
    }

    // Renders the screen for the current state; every callback is remembered
    // in the composition and only rebuilt when one of its inputs changed.
    @Override
    public final Object invoke(Object rawComposer, Object flags) {
        // Both casts throw ClassCastException if the caller passes anything but a Bundle2 and an
        // Integer.
        Bundle2 composer = (Bundle2) rawComposer;
        int i = (Integer) flags;
        // Both arguments come from the low two bits of flags. For flags 2 they are 0 and false,
        // and for flags 3 they are 1 and true. When this returns false the body is skipped and the
        // earlier output stays.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            StateHolder uiState = this.uiState;
            // The state is read once per pass, and every branch below works from this snapshot
            // rather than from a later uiState value.
            ScreenState state = (ScreenState) uiState.getValue();
            Map labelsByKey = this.labelsByKey;
            Context context = this.context;
            ActionScope actions = this.actions;
            ApiProvider dataSource = this.dataSource;

            // The first matching instanceof picks the branch. Each branch opens a group with its
            // own key, so switching state type drops the old branch's remembered callbacks instead
            // of handing them to the new one.
            if (state instanceof LoadingState) {
                composer.startReplaceableGroup(1828186711);
                // Plain | rather than || runs every changed() call on every pass, so each input is
                // compared even when an earlier one already reported a change.
                boolean invalid = composer.changed(actions) | composer.changed(dataSource);

                // Repeated rememberedValue() calls return different slots in call order. The
                // remember blocks in a branch must therefore keep their order and must never be
                // skipped conditionally.
                Object next = composer.rememberedValue();

                // The callback is rebuilt on first composition, while the slot is still EMPTY, or
                // when actions or dataSource changed. uiState is captured but not checked.
                if (invalid || next == ComposeSentinels.EMPTY) {
                    next = new CallbackLambda(actions, dataSource, uiState, 11);
                    composer.updateRememberedValue(next);
                }
                LoadingScreen.show(0, composer, (Callback) next, null);
                composer.endReplaceableGroup();

            } else if (state instanceof ErrorState) {
                composer.startReplaceableGroup(1828198998);

                // The model is read fresh from dataSource on every pass and is not remembered.
                UiModel m = ((UiModel) dataSource.uiModelState.getValue());
                Object next2 = composer.rememberedValue();
                // Created only while the slot is empty. Later passes keep the first instance even
                // if uiState has since been replaced.
                if (next2 == ComposeSentinels.EMPTY) {
                    next2 = new ClickLambda(25, uiState);
                    composer.updateRememberedValue(next2);
                }
                StatusView.render(m, (Callback) next2, composer, 48);

                composer.endReplaceableGroup();
            } else if (state instanceof AuthState) {
                composer.startReplaceableGroup(1828206101);

                AuthRepository authRepository = dataSource.authRepository();
                Object next3 = composer.rememberedValue();

                if (next3 == ComposeSentinels.EMPTY) {
                    next3 = new ClickLambda(26, uiState);
                    composer.updateRememberedValue(next3);
                }
                SignInScreen.showAuth(authRepository, (Callback) next3, composer, 48);

                composer.endGroup();
            } else {
                // Only the branches below capture events, so it is read here and not for the three
                // branches above.
                StateHolder events = this.events;

                if (state instanceof FeedState) {
                    composer.startReplaceableGroup(1828212646);
                    ListRepository listRepository = dataSource.listRepository();
                    Object next5 = composer.rememberedValue();
                    if (next5 == ComposeSentinels.EMPTY) {
                        next5 = new SelectLambda(uiState, events, 1);
                        composer.updateRememberedValue(next5);
                    }
                    // Created once and never rebuilt, because none of its captured inputs are
                    // checked.
                    FrameScope onSelect = (FrameScope) next5;
                    // The callback captures actions, dataSource, events and uiState, but only
                    // actions and dataSource decide when it is rebuilt.
                    boolean invalid3 = composer.changed(actions) | composer.changed(dataSource);
                    Object next6 = composer.rememberedValue();
                    if (invalid3 || next6 == ComposeSentinels.EMPTY) {
                        next6 = new AuthLambda(actions, dataSource, events, uiState);
                        composer.updateRememberedValue(next6);
                    }
                    ProfileChoiceScreen.show(listRepository, onSelect, (Callback) next6, composer, 48);

                    composer.endGroup();
                } else if (state instanceof ProfileState) {
                    composer.startReplaceableGroup(1828230226);
                    ProfileState profileState = (ProfileState) state;
                    ContentItem a = profileState.item;
                    PinRepository pinRepository = dataSource.pinRepository();
                    // Keyed on state because the callback captures profileState, so a new
                    // ProfileState instance yields a new callback.
                    boolean invalid4 = composer.changed(state);
                    Object next7 = composer.rememberedValue();
                    if (invalid4 || next7 == ComposeSentinels.EMPTY) {
                        next7 = new CallbackLambda(profileState, events, uiState, 12);
                        composer.updateRememberedValue(next7);
                    }
                    Callback onEvent = (Callback) next7;
                    Object next8 = composer.rememberedValue();
                    if (next8 == ComposeSentinels.EMPTY) {
                        next8 = new ClickLambda(27, uiState);
                        composer.updateRememberedValue(next8);
                    }
                    ProfileScreen.show(a, pinRepository, onEvent, (Callback) next8, composer, 3072);
                    composer.endGroup();
                } else if (state instanceof HomeState) {
                    composer.startReplaceableGroup(840935896);

                    EpisodeRepository episodeRepository = dataSource.episodeRepository();
                    SeriesRepository seriesRepository = dataSource.seriesRepository();

                    HomeState homeState = (HomeState) state;

                    // A missing label entry leaves that label null, and the null is passed on to
                    // HomeScreen unchanged.
                    ContentItem item = homeState.item;
                    String itemId = item.id();
                    String itemTitle = item.title();
                    ContentItem seriesItem = homeState.item;
                    ContentType contentType = ContentType.Home;
                    // seriesItem and item are the same object, so both lookups use the same key
                    // and hit the same entry.
                    LabelEntry seriesLabels = (LabelEntry) labelsByKey.get(KeyUtils.keyOf(seriesItem, contentType));
                    String seriesTitleLabel = seriesLabels != null ? seriesLabels.title : null;
                    LabelEntry episodeLabels = (LabelEntry) labelsByKey.get(KeyUtils.keyOf(item, contentType));
                    String episodeSubtitleLabel = episodeLabels != null ? episodeLabels.subtitle : null;

                    // Every callback from here to onOpenVideo captures only dataSource, which is
                    // why dataSource is their only key.
                    boolean invalid8 = composer.changed(dataSource);
                    Object next9 = composer.rememberedValue();
                    if (invalid8 || next9 == ComposeSentinels.EMPTY) {
                        next9 = new TabRowsLoader(dataSource, null, 4);
                        composer.updateRememberedValue(next9);
                    }
                    SearchUseCase onSearch = (SearchUseCase) next9;

                    boolean invalid9 = composer.changed(dataSource);
                    Object next10 = composer.rememberedValue();
                    if (invalid9 || next10 == ComposeSentinels.EMPTY) {
                        next10 = new HeroOrRowsLoader(dataSource, null, 4);
                        composer.updateRememberedValue(next10);
                    }
                    FrameScope onFilter = (FrameScope) next10;

                    boolean invalid10 = composer.changed(dataSource);
                    Object next11 = composer.rememberedValue();
                    if (invalid10 || next11 == ComposeSentinels.EMPTY) {
                        next11 = new TabTitleSearch(dataSource, null, 0);
                        composer.updateRememberedValue(next11);
                    }
                    HistoryStore historyStore = (HistoryStore) next11;

                    boolean invalid11 = composer.changed(dataSource);
                    Object next12 = composer.rememberedValue();
                    if (invalid11 || next12 == ComposeSentinels.EMPTY) {
                        next12 = new ItemLambda(dataSource, 6);
                        composer.updateRememberedValue(next12);
                    }
                    FrameScope onContentSelected = (FrameScope) next12;

                    boolean invalid12 = composer.changed(dataSource);
                    Object next13 = composer.rememberedValue();
                    if (invalid12 || next13 == ComposeSentinels.EMPTY) {
                        next13 = new ItemLambda(dataSource, 7);
                        composer.updateRememberedValue(next13);
                    }
                    FrameScope onOpenLibrary = (FrameScope) next13;

                    boolean invalid13 = composer.changed(dataSource);
                    Object next14 = composer.rememberedValue();
                    if (invalid13 || next14 == ComposeSentinels.EMPTY) {
                        next14 = new ToggleLambda(dataSource, null, 0);
                        composer.updateRememberedValue(next14);
                    }
                    ComposeContent onToggleFavorite = (ComposeContent) next14;

                    // Captures labelsByKey and homeState, so a change to either one rebuilds it.
                    boolean invalid14 = composer.changed(labelsByKey) | composer.changed(state);
                    Object next15 = composer.rememberedValue();
                    if (invalid14 || next15 == ComposeSentinels.EMPTY) {
                        next15 = new ListenerLambda(labelsByKey, 22, homeState);
                        composer.updateRememberedValue(next15);
                    }
                    ContinuationInvoker onTabSelected = (ContinuationInvoker) next15;
                    boolean invalid15 = composer.changed(dataSource);
                    Object next16 = composer.rememberedValue();
                    if (invalid15 || next16 == ComposeSentinels.EMPTY) {
                        next16 = new HandlerLambda(dataSource, 3, (byte) 0);
                        composer.updateRememberedValue(next16);
                    }
                    ContinuationInvoker onRetry = (ContinuationInvoker) next16;
                    boolean invalid16 = composer.changed(dataSource);
                    Object next17 = composer.rememberedValue();
                    if (invalid16 || next17 == ComposeSentinels.EMPTY) {
                        next17 = new HeroOrRowsLoader(dataSource, null, 0);
                        composer.updateRememberedValue(next17);
                    }
                    FrameScope onRequestDetail = (FrameScope) next17;

                    boolean invalid17 = composer.changed(dataSource);
                    Object next18 = composer.rememberedValue();
                    if (invalid17 || next18 == ComposeSentinels.EMPTY) {
                        next18 = new HandlerLambda(dataSource, 4, (byte) 0);
                        composer.updateRememberedValue(next18);
                    }
                    ContinuationInvoker onOpenUrl = (ContinuationInvoker) next18;
                    boolean invalid18 = composer.changed(dataSource);
                    Object next19 = composer.rememberedValue();
                    if (invalid18 || next19 == ComposeSentinels.EMPTY) {
                        next19 = new TabRowsLoader(dataSource, null, 0);
                        composer.updateRememberedValue(next19);
                    }
                    SearchUseCase onOpenProfile = (SearchUseCase) next19;
                    boolean invalid19 = composer.changed(dataSource);
                    Object next20 = composer.rememberedValue();
                    if (invalid19 || next20 == ComposeSentinels.EMPTY) {
                        next20 = new TabRowsLoader(dataSource, null, 1);
                        composer.updateRememberedValue(next20);
                    }
                    SearchUseCase onOpenVideo = (SearchUseCase) next20;
                    // Keyed on every captured input except events and uiState. onPreview below
                    // uses the same keys and differs only in the last constructor argument.
                    boolean changedAction = composer.changed(actions) | composer.changed(dataSource) | composer.changed(context) | composer.changed(state);

                    Object actionLambda = composer.rememberedValue();
                    if (changedAction || actionLambda == ComposeSentinels.EMPTY) {
                        actionLambda = new HomeLambda(homeState, actions, context, dataSource, events, uiState, 0);
                        composer.updateRememberedValue(actionLambda);
                    }
                    FrameScope onPlay = (FrameScope) actionLambda;

                    boolean changedAction2 = composer.changed(actions) | composer.changed(dataSource) | composer.changed(context) | composer.changed(state);

                    Object actionLambda2 = composer.rememberedValue();
                    if (changedAction2 || actionLambda2 == ComposeSentinels.EMPTY) {
                        actionLambda2 = new HomeLambda(homeState, actions, context, dataSource, events, uiState, 1);
                        composer.updateRememberedValue(actionLambda2);
                    }
                    FrameScope onPreview = (FrameScope) actionLambda2;

                    // Keyed on state only. events and uiState are not checked.
                    boolean invalidPlayback = composer.changed(state);
                    Object nextPlayback = composer.rememberedValue();
                    if (invalidPlayback || nextPlayback == ComposeSentinels.EMPTY) {
                        nextPlayback = new NavigateLambda(homeState, events, uiState, 19);
                        composer.updateRememberedValue(nextPlayback);
                    }
                    // Home is the only content variant that supplies onRequestDetail, onOpenUrl,
                    // onOpenProfile and onOpenVideo. Movies and Series pass null in those
                    // positions.
                    HomeContentRenderer.HomeScreen(onSearch, episodeRepository, seriesRepository, itemId, itemTitle, item, contentType, onFilter, historyStore, onContentSelected, onOpenLibrary, onToggleFavorite, seriesTitleLabel, episodeSubtitleLabel, onTabSelected, onRetry, onRequestDetail, onOpenUrl, onOpenProfile, onOpenVideo, onPlay, onPreview, (FrameScope) nextPlayback, composer, 1572864, 0);

                    composer.endGroup();
                } else if (state instanceof MoviesState) {
                    composer.startReplaceableGroup(843231694);

                    // This remember runs before the one for onSearch. Keeping that order keeps
                    // each callback in its own slot from pass to pass.
                    Object next25 = composer.rememberedValue();
                    if (next25 == ComposeSentinels.EMPTY) {
                        next25 = new BackLambda(events, uiState, 3);
                        composer.updateRememberedValue(next25);
                    }
                    // The indicator is shown with false inside the same group, ahead of the main
                    // content.
                    TabBackHandler.show(false, (Callback) next25, composer, 48);

                    boolean invalidNav = composer.changed(dataSource);
                    Object nextNav = composer.rememberedValue();
                    if (invalidNav || nextNav == ComposeSentinels.EMPTY) {
                        nextNav = new TabRowsLoader(dataSource, null, 2);
                        composer.updateRememberedValue(nextNav);
                    }
                    SearchUseCase onSearch = (SearchUseCase) nextNav;

                    EpisodeRepository episodeRepository = dataSource.episodeRepository();
                    SeriesRepository seriesRepository = dataSource.seriesRepository();

                    MoviesState moviesState = (MoviesState) state;

                    ContentItem item = moviesState.item;
                    String itemId = item.id();
                    String itemTitle = item.title();
                    ContentItem seriesItem = moviesState.item;

                    boolean invalidFilter = composer.changed(dataSource);
                    Object nextFilter = composer.rememberedValue();
                    if (invalidFilter || nextFilter == ComposeSentinels.EMPTY) {
                        nextFilter = new HeroOrRowsLoader(dataSource, null, 1);
                        composer.updateRememberedValue(nextFilter);
                    }
                    FrameScope onFilter = (FrameScope) nextFilter;

                    boolean invalidSort = composer.changed(dataSource);
                    Object nextSort = composer.rememberedValue();
                    if (invalidSort || nextSort == ComposeSentinels.EMPTY) {
                        nextSort = new TabTitleSearch(dataSource, null, 1);
                        composer.updateRememberedValue(nextSort);
                    }
                    HistoryStore historyStore = (HistoryStore) nextSort;

                    boolean invalidContent = composer.changed(dataSource);
                    Object nextContent = composer.rememberedValue();
                    if (invalidContent || nextContent == ComposeSentinels.EMPTY) {
                        nextContent = new ItemLambda(dataSource, 0);
                        composer.updateRememberedValue(nextContent);
                    }
                    FrameScope onContentSelected = (FrameScope) nextContent;

                    boolean invalidLibrary = composer.changed(dataSource);
                    Object nextLibrary = composer.rememberedValue();
                    if (invalidLibrary || nextLibrary == ComposeSentinels.EMPTY) {
                        nextLibrary = new ItemLambda(dataSource, 1);
                        composer.updateRememberedValue(nextLibrary);
                    }
                    FrameScope onOpenLibrary = (FrameScope) nextLibrary;

                    boolean invalidFav = composer.changed(dataSource);
                    Object nextFav = composer.rememberedValue();
                    if (invalidFav || nextFav == ComposeSentinels.EMPTY) {
                        nextFav = new ToggleLambda(dataSource, null, 1);
                        composer.updateRememberedValue(nextFav);
                    }
                    ComposeContent onToggleFavorite = (ComposeContent) nextFav;

                    // labels
                    ContentType contentType = ContentType.Movies;
                    // Both lookups use the same key, so title and subtitle come from one
                    // LabelEntry. Either label is null when the entry is missing.
                    LabelEntry seriesLabels = (LabelEntry) labelsByKey.get(KeyUtils.keyOf(item, contentType));
                    String seriesTitleLabel = seriesLabels != null ? seriesLabels.title : null;
                    LabelEntry episodeLabels = (LabelEntry) labelsByKey.get(KeyUtils.keyOf(item, contentType));
                    String episodeSubtitleLabel = episodeLabels != null ? episodeLabels.subtitle : null;

                    boolean invalidTab = composer.changed(labelsByKey) | composer.changed(state);
                    Object nextTab = composer.rememberedValue();
                    if (invalidTab || nextTab == ComposeSentinels.EMPTY) {
                        // Captures labelsByKey and moviesState, hence the two keys above.
                        nextTab = new ListenerLambda(labelsByKey, 18, moviesState);
                        composer.updateRememberedValue(nextTab);
                    }
                    ContinuationInvoker onTabSelected = (ContinuationInvoker) nextTab;

                    boolean invalidRetry = composer.changed(dataSource);
                    Object nextRetry = composer.rememberedValue();
                    if (invalidRetry || nextRetry == ComposeSentinels.EMPTY) {
                        nextRetry = new HandlerLambda(dataSource, 0, (byte) 0);
                        composer.updateRememberedValue(nextRetry);
                    }
                    ContinuationInvoker onRetry = (ContinuationInvoker) nextRetry;

                    // playback actions
                    boolean invalidPlay = composer.changed(actions) | composer.changed(dataSource) | composer.changed(context) | composer.changed(state);
                    // onPlay and onPreview share one lambda class and the same four keys. Only the
                    // last constructor argument differs.
                    Object nextPlay = composer.rememberedValue();
                    if (invalidPlay || nextPlay == ComposeSentinels.EMPTY) {
                        nextPlay = new MoviesLambda(moviesState, actions, context, dataSource, events, uiState, 0);
                        composer.updateRememberedValue(nextPlay);
                    }
                    FrameScope onPlay = (FrameScope) nextPlay;

                    boolean invalidPreview = composer.changed(actions) | composer.changed(dataSource) | composer.changed(context) | composer.changed(state);
                    Object nextPreview = composer.rememberedValue();
                    if (invalidPreview || nextPreview == ComposeSentinels.EMPTY) {
                        nextPreview = new MoviesLambda(moviesState, actions, context, dataSource, events, uiState, 1);
                        composer.updateRememberedValue(nextPreview);
                    }
                    FrameScope onPreview = (FrameScope) nextPreview;

                    boolean invalidPlayback2 = composer.changed(state);
                    Object nextPlayback2 = composer.rememberedValue();
                    if (invalidPlayback2 || nextPlayback2 == ComposeSentinels.EMPTY) {
                        nextPlayback2 = new NavigateLambda(moviesState, events, uiState, 14);
                        composer.updateRememberedValue(nextPlayback2);
                    }

                    // This passes seriesItem where Home passes item, and null for the four
                    // callbacks only Home supplies.
                    HomeContentRenderer.HomeScreen(onSearch, episodeRepository, seriesRepository, itemId, itemTitle, seriesItem, contentType, onFilter, historyStore, onContentSelected, onOpenLibrary, onToggleFavorite, seriesTitleLabel, episodeSubtitleLabel, onTabSelected, onRetry, null, null, null, null, onPlay, onPreview, (FrameScope) nextPlayback2, composer, 1572864, 983040);

                    composer.endGroup();

                } else if (state instanceof SeriesState) {
                    // Mirrors the Movies branch with ContentType.Series and its own lambda
                    // arguments. The distinct group key keeps its slots apart from the Movies
                    // slots.
                    composer.startReplaceableGroup(845229644);

                    Object next38 = composer.rememberedValue();
                    if (next38 == ComposeSentinels.EMPTY) {
                        next38 = new BackLambda(events, uiState, 4);
                        composer.updateRememberedValue(next38);
                    }

                    TabBackHandler.show(false, (Callback) next38, composer, 48);

                    boolean invalidNav = composer.changed(dataSource);
                    Object nextNav = composer.rememberedValue();
                    if (invalidNav || nextNav == ComposeSentinels.EMPTY) {
                        nextNav = new TabRowsLoader(dataSource, null, 3);
                        composer.updateRememberedValue(nextNav);
                    }
                    SearchUseCase onSearch = (SearchUseCase) nextNav;

                    EpisodeRepository episodeRepository = dataSource.episodeRepository();
                    SeriesRepository seriesRepository = dataSource.seriesRepository();

                    SeriesState seriesState = (SeriesState) state;

                    ContentItem item = seriesState.item;
                    String itemId = item.id();
                    String itemTitle = item.title();
                    ContentItem seriesItem = seriesState.item;

                    boolean invalidFilter = composer.changed(dataSource);
                    Object nextFilter = composer.rememberedValue();
                    if (invalidFilter || nextFilter == ComposeSentinels.EMPTY) {
                        nextFilter = new HeroOrRowsLoader(dataSource, null, 2);
                        composer.updateRememberedValue(nextFilter);
                    }
                    FrameScope onFilter = (FrameScope) nextFilter;

                    boolean invalidSort = composer.changed(dataSource);
                    Object nextSort = composer.rememberedValue();
                    if (invalidSort || nextSort == ComposeSentinels.EMPTY) {
                        nextSort = new TabTitleSearch(dataSource, null, 2);
                        composer.updateRememberedValue(nextSort);
                    }
                    HistoryStore historyStore = (HistoryStore) nextSort;

                    boolean invalidContent = composer.changed(dataSource);
                    Object nextContent = composer.rememberedValue();
                    if (invalidContent || nextContent == ComposeSentinels.EMPTY) {
                        nextContent = new ItemLambda(dataSource, 2);
                        composer.updateRememberedValue(nextContent);
                    }
                    FrameScope onContentSelected = (FrameScope) nextContent;

                    boolean invalidLibrary = composer.changed(dataSource);
                    Object nextLibrary = composer.rememberedValue();
                    if (invalidLibrary || nextLibrary == ComposeSentinels.EMPTY) {
                        nextLibrary = new ItemLambda(dataSource, 3);
                        composer.updateRememberedValue(nextLibrary);
                    }
                    FrameScope onOpenLibrary = (FrameScope) nextLibrary;

                    boolean invalidFav = composer.changed(dataSource);
                    Object nextFav = composer.rememberedValue();
                    if (invalidFav || nextFav == ComposeSentinels.EMPTY) {
                        nextFav = new ToggleLambda(dataSource, null, 2);
                        composer.updateRememberedValue(nextFav);
                    }
                    ComposeContent onToggleFavorite = (ComposeContent) nextFav;

                    // labels
                    ContentType contentType = ContentType.Series;
                    // Same single-key lookup as in Movies, so both labels come from one entry or
                    // both are null.
                    LabelEntry seriesLabels = (LabelEntry) labelsByKey.get(KeyUtils.keyOf(item, contentType));
                    String seriesTitleLabel = seriesLabels != null ? seriesLabels.title : null;
                    LabelEntry episodeLabels = (LabelEntry) labelsByKey.get(KeyUtils.keyOf(item, contentType));
                    String episodeSubtitleLabel = episodeLabels != null ? episodeLabels.subtitle : null;

                    boolean invalidTab = composer.changed(labelsByKey) | composer.changed(state);
                    Object nextTab = composer.rememberedValue();
                    if (invalidTab || nextTab == ComposeSentinels.EMPTY) {
                        nextTab = new ListenerLambda(labelsByKey, 19, seriesState);
                        composer.updateRememberedValue(nextTab);
                    }
                    ContinuationInvoker onTabSelected = (ContinuationInvoker) nextTab;

                    boolean invalidRetry = composer.changed(dataSource);
                    Object nextRetry = composer.rememberedValue();
                    if (invalidRetry || nextRetry == ComposeSentinels.EMPTY) {
                        nextRetry = new HandlerLambda(dataSource, 2, (byte) 0);
                        composer.updateRememberedValue(nextRetry);
                    }
                    ContinuationInvoker onRetry = (ContinuationInvoker) nextRetry;

                    // playback actions
                    boolean invalidPlay = composer.changed(actions) | composer.changed(dataSource) | composer.changed(context) | composer.changed(state);
                    // Rebuilt when actions, dataSource, context or state changes. events and
                    // uiState are captured but not compared.
                    Object nextPlay = composer.rememberedValue();
                    if (invalidPlay || nextPlay == ComposeSentinels.EMPTY) {
                        nextPlay = new SeriesLambda(seriesState, actions, context, dataSource, events, uiState, 0);
                        composer.updateRememberedValue(nextPlay);
                    }
                    FrameScope onPlay = (FrameScope) nextPlay;

                    boolean invalidPreview = composer.changed(actions) | composer.changed(dataSource) | composer.changed(context) | composer.changed(state);
                    Object nextPreview = composer.rememberedValue();
                    if (invalidPreview || nextPreview == ComposeSentinels.EMPTY) {
                        nextPreview = new SeriesLambda(seriesState, actions, context, dataSource, events, uiState, 1);
                        composer.updateRememberedValue(nextPreview);
                    }
                    FrameScope onPreview = (FrameScope) nextPreview;

                    boolean invalidPlayback3 = composer.changed(state);
                    Object nextPlayback3 = composer.rememberedValue();
                    if (invalidPlayback3 || nextPlayback3 == ComposeSentinels.EMPTY) {
                        nextPlayback3 = new NavigateLambda(seriesState, events, uiState, 15);
                        composer.updateRememberedValue(nextPlayback3);
                    }

                    HomeContentRenderer.HomeScreen(onSearch, episodeRepository, seriesRepository, itemId, itemTitle, seriesItem, contentType, onFilter, historyStore, onContentSelected, onOpenLibrary, onToggleFavorite, seriesTitleLabel, episodeSubtitleLabel, onTabSelected, onRetry, null, null, null, null, onPlay, onPreview, (FrameScope) nextPlayback3, composer, 1572864, 983040);

                    composer.endGroup();
                } else if (state instanceof MyListState) {
                    composer.startReplaceableGroup(847195013);

                    MyListState myListState = (MyListState) state;

                    // title and item both come from myListState.item, so a null item throws here.
                    String title = myListState.item.title();
                    ContentItem item = myListState.item;

                    // Captures dataSource and myListState, so both are keys.
                    boolean invalidAction = composer.changed(dataSource) | composer.changed(state);
                    Object nextAction = composer.rememberedValue();
                    if (invalidAction || nextAction == ComposeSentinels.EMPTY) {
                        nextAction = new MyListLambda(dataSource, myListState, null, 2);
                        composer.updateRememberedValue(nextAction);
                    }
                    FrameScope onPrimaryAction = (FrameScope) nextAction;

                    // The two navigation callbacks capture myListState and are keyed on state
                    // alone.
                    boolean invalidNav = composer.changed(state);
                    Object nextNav = composer.rememberedValue();
                    if (invalidNav || nextNav == ComposeSentinels.EMPTY) {
                        nextNav = new NavigationLambda(myListState, events, uiState, 0);
                        composer.updateRememberedValue(nextNav);
                    }
                    FrameScope onOpenPrimary = (FrameScope) nextNav;

                    boolean invalidNav2 = composer.changed(state);
                    Object nextNav2 = composer.rememberedValue();
                    if (invalidNav2 || nextNav2 == ComposeSentinels.EMPTY) {
                        nextNav2 = new NavigationLambda(myListState, events, uiState, 1);
                        composer.updateRememberedValue(nextNav2);
                    }
                    FrameScope onOpenSecondary = (FrameScope) nextNav2;

                    // The sign-in callback is created once and never rebuilt.
                    Object nextNoAuth = composer.rememberedValue();
                    if (nextNoAuth == ComposeSentinels.EMPTY) {
                        nextNoAuth = new BackLambda(events, uiState, 5);
                        composer.updateRememberedValue(nextNoAuth);
                    }
                    Callback onSignIn = (Callback) nextNoAuth;

                    // The heading and empty-list message are fixed literals. The item's own title
                    // is passed separately.
                    EmptyStateScreen.EmptyState(
                            "Mi Lista",
                            "A\u00fan no agregaste nada a tu lista.",
                            title,
                            item,
                            ContentType.MyList,
                            onPrimaryAction,
                            onOpenPrimary,
                            onOpenSecondary,
                            onSignIn,
                            composer,
                            100687926
                    );

                    composer.endGroup();
                } else if (state instanceof PodcastsState) {
                    composer.startReplaceableGroup(848463595);

                    Object loadingLabel = composer.rememberedValue();
                    if (loadingLabel == ComposeSentinels.EMPTY) {
                        loadingLabel = new BackLambda(events, uiState, 6);
                        composer.updateRememberedValue(loadingLabel);
                    }
                    TabBackHandler.show(false, (Callback) loadingLabel, composer, 48);

                    // callbacks is compared with changedValue, while the other inputs use changed.
                    boolean invalidDialog = composer.changedValue(callbacks) | composer.changed(dataSource);
                    Object openDialog = composer.rememberedValue();
                    if (invalidDialog || openDialog == ComposeSentinels.EMPTY) {
                        openDialog = new PodcastRowsOrStreamLoader(callbacks, dataSource, null, 0);
                        composer.updateRememberedValue(openDialog);
                    }
                    SearchUseCase onShowSnackbar = (SearchUseCase) openDialog;

                    EpisodeRepository episodeRepository = dataSource.episodeRepository();
                    SeriesRepository seriesRepository = dataSource.seriesRepository();

                    PodcastsState podcastTab = (PodcastsState) state;

                    ContentItem item = podcastTab.item;
                    String itemId = item.id();
                    String itemTitle = item.title();
                    ContentItem seriesItem = podcastTab.item;

                    // The play callback captures callbacks, dataSource and podcastTab, and it is
                    // keyed on all three.
                    boolean invalidPlay = composer.changedValue(callbacks) | composer.changed(dataSource) | composer.changed(state);
                    Object playClick = composer.rememberedValue();
                    if (invalidPlay || playClick == ComposeSentinels.EMPTY) {
                        playClick = new PodcastsHeroLoader(callbacks, dataSource, podcastTab, null, 1);
                        composer.updateRememberedValue(playClick);
                    }
                    FrameScope onPlayContent = (FrameScope) playClick;

                    boolean invalidFavorite = composer.changed(dataSource);
                    Object favoriteClick = composer.rememberedValue();
                    if (invalidFavorite || favoriteClick == ComposeSentinels.EMPTY) {
                        favoriteClick = new ItemLambda(dataSource, 4);
                        composer.updateRememberedValue(favoriteClick);
                    }
                    FrameScope onFavoriteClick = (FrameScope) favoriteClick;

                    boolean invalidAdd = composer.changed(dataSource);
                    Object addClick = composer.rememberedValue();
                    if (invalidAdd || addClick == ComposeSentinels.EMPTY) {
                        addClick = new ItemLambda(dataSource, 5);
                        composer.updateRememberedValue(addClick);
                    }
                    FrameScope onAddClick = (FrameScope) addClick;

                    boolean invalidLike = composer.changed(dataSource);
                    Object likeClick = composer.rememberedValue();
                    if (invalidLike || likeClick == ComposeSentinels.EMPTY) {
                        likeClick = new ToggleLambda(dataSource, null, 3);
                        composer.updateRememberedValue(likeClick);
                    }
                    ComposeContent onLikeClick = (ComposeContent) likeClick;

                    // labels
                    ContentType tabType = ContentType.Podcasts;
                    LabelEntry seriesLabels = (LabelEntry) labelsByKey.get(KeyUtils.keyOf(item, tabType));
                    String seriesTitleLabel = seriesLabels != null ? seriesLabels.title : null;
                    LabelEntry episodeLabels = (LabelEntry) labelsByKey.get(KeyUtils.keyOf(item, tabType));
                    String episodeSubtitleLabel = episodeLabels != null ? episodeLabels.subtitle : null;

                    boolean invalidTab = composer.changed(labelsByKey) | composer.changed(state);
                    Object nextTab = composer.rememberedValue();
                    if (invalidTab || nextTab == ComposeSentinels.EMPTY) {
                        nextTab = new ListenerLambda(labelsByKey, 20, podcastTab);
                        composer.updateRememberedValue(nextTab);
                    }
                    ContinuationInvoker onTabSelected = (ContinuationInvoker) nextTab;

                    // onOpenPreview and onOpenLink share one lambda class and the same keys, and
                    // differ only in the last constructor argument.
                    boolean invalidOpen = composer.changed(actions) | composer.changed(dataSource) | composer.changed(context) | composer.changed(state);
                    Object openPreview = composer.rememberedValue();
                    ContentItem seriesItem2 = seriesItem;
                    if (invalidOpen || openPreview == ComposeSentinels.EMPTY) {
                        openPreview = new PodcastLambda(podcastTab, actions, context, dataSource, events, uiState, 0);
                        composer.updateRememberedValue(openPreview);
                    }
                    FrameScope onOpenPreview = (FrameScope) openPreview;

                    boolean invalidOpen2 = composer.changed(actions) | composer.changed(dataSource) | composer.changed(context) | composer.changed(state);
                    Object openLink = composer.rememberedValue();
                    if (invalidOpen2 || openLink == ComposeSentinels.EMPTY) {
                        openLink = new PodcastLambda(podcastTab, actions, context, dataSource, events, uiState, 1);
                        composer.updateRememberedValue(openLink);
                    }
                    FrameScope onOpenLink = (FrameScope) openLink;

                    boolean invalidPlayback4 = composer.changed(state);
                    Object playbackClick2 = composer.rememberedValue();
                    if (invalidPlayback4 || playbackClick2 == ComposeSentinels.EMPTY) {
                        playbackClick2 = new NavigateLambda(podcastTab, events, uiState, 16);
                        composer.updateRememberedValue(playbackClick2);
                    }

                    // Podcasts passes onShowSnackbar in the search position and onPlayContent in
                    // the filter position. It passes null for historyStore, onRetry and the four
                    // callbacks only Home supplies.
                    HomeContentRenderer.HomeScreen(onShowSnackbar, episodeRepository, seriesRepository, itemId, itemTitle, seriesItem2, tabType, onPlayContent, null, onFavoriteClick, onAddClick, onLikeClick, seriesTitleLabel, episodeSubtitleLabel, onTabSelected, null, null, null, null, null, onOpenPreview, onOpenLink, (FrameScope) playbackClick2, composer, 1572864, 1016064);

                    composer.endGroup();
                } else if (state instanceof NewState) {
                    composer.startReplaceableGroup(850709111);

                    NewState newState = (NewState) state;

                    String title = newState.item.title();
                    ContentItem item = newState.item;

                    // The primary action captures callbacks and dataSource but not newState, so
                    // state is not one of its keys.
                    boolean invalidSubtitleAction = composer.changedValue(callbacks) | composer.changed(dataSource);
                    Object subtitleActionClick = composer.rememberedValue();
                    if (invalidSubtitleAction || subtitleActionClick == ComposeSentinels.EMPTY) {
                        subtitleActionClick = new NewTitlesLoader(callbacks, dataSource, null);
                        composer.updateRememberedValue(subtitleActionClick);
                    }
                    FrameScope onPrimaryActionClick = (FrameScope) subtitleActionClick;

                    boolean invalidPlayback2 = composer.changed(state);
                    Object playbackClick = composer.rememberedValue();
                    if (invalidPlayback2 || playbackClick == ComposeSentinels.EMPTY) {
                        playbackClick = new OpenLambda(newState, events, uiState, 0);
                        composer.updateRememberedValue(playbackClick);
                    }
                    FrameScope onSecondaryAction = (FrameScope) playbackClick;

                    boolean invalidPlayback3 = composer.changed(state);
                    Object secondaryClick = composer.rememberedValue();
                    if (invalidPlayback3 || secondaryClick == ComposeSentinels.EMPTY) {
                        secondaryClick = new OpenLambda(newState, events, uiState, 1);
                        composer.updateRememberedValue(secondaryClick);
                    }
                    FrameScope onFavoriteAction = (FrameScope) secondaryClick;

                    Object retryClick = composer.rememberedValue();
                    if (retryClick == ComposeSentinels.EMPTY) {
                        retryClick = new BackLambda(events, uiState, 7);
                        composer.updateRememberedValue(retryClick);
                    }
                    Callback onRetry = (Callback) retryClick;

                    // Same EmptyState layout as My List, with ContentType.New and its own fixed
                    // texts.
                    EmptyStateScreen.EmptyState(
                            "Novedad y Popular",
                            "No hay novedades por ahora.",
                            title,
                            item,
                            ContentType.New,
                            onPrimaryActionClick,
                            onSecondaryAction,
                            onFavoriteAction,
                            onRetry,
                            composer,
                            100687926
                    );

                    composer.endGroup();
                } else if (state instanceof DetailState) {
                    composer.startReplaceableGroup(1828594291);

                    DetailState detailState = (DetailState) state;

                    ContentItem item = detailState.item;

                    // The change checks here run as state first, then dataSource. Like the
                    // remembers, the checks must run in the same order on every pass.
                    boolean invalidPlayback8 = composer.changed(state) | composer.changed(dataSource);
                    Object playbackClick7 = composer.rememberedValue();
                    if (invalidPlayback8 || playbackClick7 == ComposeSentinels.EMPTY) {
                        playbackClick7 = new PodcastRowsOrStreamLoader(detailState, dataSource, null, 1);
                        composer.updateRememberedValue(playbackClick7);
                    }
                    SearchUseCase onPlayClick = (SearchUseCase) playbackClick7;

                    boolean invalidSubtitleAction2 = composer.changedValue(callbacks) | composer.changed(dataSource) | composer.changed(state);
                    Object subtitleActionClick2 = composer.rememberedValue();
                    if (invalidSubtitleAction2 || subtitleActionClick2 == ComposeSentinels.EMPTY) {
                        subtitleActionClick2 = new RelatedTitlesLoader(callbacks, dataSource, detailState, null);
                        composer.updateRememberedValue(subtitleActionClick2);
                    }
                    FrameScope onFavoriteClick = (FrameScope) subtitleActionClick2;

                    boolean invalidAction = composer.changed(dataSource) | composer.changed(state);
                    Object actionClick = composer.rememberedValue();
                    if (invalidAction || actionClick == ComposeSentinels.EMPTY) {
                        actionClick = new DetailsListToggle(dataSource, detailState, null);
                        composer.updateRememberedValue(actionClick);
                    }
                    QualityAction onShareClick = (QualityAction) actionClick;

                    boolean invalidEpisode = composer.changed(actions) | composer.changed(dataSource) | composer.changed(context) | composer.changed(state);
                    Object episodeClick = composer.rememberedValue();
                    if (invalidEpisode || episodeClick == ComposeSentinels.EMPTY) {
                        episodeClick = new ShowLambda(detailState, actions, context, dataSource, events, uiState, 4);
                        composer.updateRememberedValue(episodeClick);
                    }
                    FrameScope onEpisodeClick = (FrameScope) episodeClick;

                    boolean invalidPlayback10 = composer.changed(state);
                    Object playbackClick8 = composer.rememberedValue();
                    if (invalidPlayback10 || playbackClick8 == ComposeSentinels.EMPTY) {
                        playbackClick8 = new NavigateLambda(detailState, events, uiState, 17);
                        composer.updateRememberedValue(playbackClick8);
                    }
                    FrameScope onSaveClick = (FrameScope) playbackClick8;

                    // The history callback is created once and never rebuilt.
                    Object playbackClick6 = composer.rememberedValue();
                    if (playbackClick6 == ComposeSentinels.EMPTY) {
                        playbackClick6 = new BackLambda(events, uiState, 8);
                        composer.updateRememberedValue(playbackClick6);
                    }
                    Callback onHistoryClick = (Callback) playbackClick6;

                    DetailsScreen.show(
                            item,
                            onPlayClick,
                            onFavoriteClick,
                            onShareClick,
                            onEpisodeClick,
                            onSaveClick,
                            onHistoryClick,
                            composer,
                            1572864
                    );

                    composer.endGroup();
                } else if (state instanceof SettingsState) {
                    composer.startReplaceableGroup(1828699892);

                    SettingsState searchState = (SettingsState) state;

                    ContentItem item = searchState.item;

                    ContentItem item2 = searchState.item;

                    GenreRepository genreRepository = dataSource.genreRepository();
                    LocaleRepository localeRepository = dataSource.localeRepository();
                    AvatarRepository avatarRepository = dataSource.avatarRepository();

                    boolean invalidReset = composer.changed(dataSource) | composer.changed(state);
                    Object resetClick = composer.rememberedValue();
                    if (invalidReset || resetClick == ComposeSentinels.EMPTY) {
                        resetClick = new HistoryCardsLoader(dataSource, searchState, null, 0);
                        composer.updateRememberedValue(resetClick);
                    }
                    FrameScope onReset = (FrameScope) resetClick;

                    boolean invalidLogout = composer.changed(dataSource) | composer.changed(state);
                    Object logoutClick = composer.rememberedValue();
                    if (invalidLogout || logoutClick == ComposeSentinels.EMPTY) {
                        logoutClick = new HistoryCardsLoader(dataSource, searchState, null, 1);
                        composer.updateRememberedValue(logoutClick);
                    }
                    FrameScope onLogout = (FrameScope) logoutClick;

                    boolean invalidFilter = composer.changed(dataSource);
                    Object filterClick = composer.rememberedValue();
                    if (invalidFilter || filterClick == ComposeSentinels.EMPTY) {
                        filterClick = new HeroOrRowsLoader(dataSource, null, 3);
                        composer.updateRememberedValue(filterClick);
                    }
                    FrameScope onFilter = (FrameScope) filterClick;

                    String itemId = item.id();
                    Map details = this.details;
                    // Both labels are looked up by item.id() in details. A missing entry gives
                    // null for that label.
                    DetailLabels titleEntry = (DetailLabels) details.get(itemId);
                    String detailTitle = titleEntry != null ? titleEntry.title() : null;
                    DetailLabels subtitleEntry = (DetailLabels) details.get(item.id());
                    String detailSubtitle = subtitleEntry != null ? subtitleEntry.subtitle() : null;

                    // Keyed on details and state because the listener captures details and
                    // searchState.
                    boolean invalidDetail = composer.changed(details) | composer.changed(state);
                    Object detailClick = composer.rememberedValue();
                    if (invalidDetail || detailClick == ComposeSentinels.EMPTY) {
                        detailClick = new ListenerLambda(details, 21, searchState);
                        composer.updateRememberedValue(detailClick);
                    }
                    ContinuationInvoker onDetailSelected = (ContinuationInvoker) detailClick;

                    boolean invalidSave = composer.changed(state);
                    Object saveClick = composer.rememberedValue();
                    if (invalidSave || saveClick == ComposeSentinels.EMPTY) {
                        saveClick = new SettingsNavigateLambda(searchState, events, uiState, 0);
                        composer.updateRememberedValue(saveClick);
                    }
                    FrameScope onSave = (FrameScope) saveClick;

                    boolean invalidShow = composer.changed(actions) | composer.changed(dataSource) | composer.changed(context) | composer.changed(state);
                    Object showClick = composer.rememberedValue();
                    if (invalidShow || showClick == ComposeSentinels.EMPTY) {
                        showClick = new ShowLambda(searchState, actions, context, dataSource, events, uiState, 5);
                        composer.updateRememberedValue(showClick);
                    }
                    FrameScope onShow = (FrameScope) showClick;

                    boolean invalidRate = composer.changed(state);
                    Object rateClick = composer.rememberedValue();
                    if (invalidRate || rateClick == ComposeSentinels.EMPTY) {
                        rateClick = new SettingsNavigateLambda(searchState, events, uiState, 1);
                        composer.updateRememberedValue(rateClick);
                    }
                    FrameScope onRate = (FrameScope) rateClick;

                    // onBack and onNavigate are created once and never rebuilt, even when uiState
                    // or events is replaced.
                    Object playbackClick3 = composer.rememberedValue();
                    if (playbackClick3 == ComposeSentinels.EMPTY) {
                        playbackClick3 = new BackLambda(events, uiState, 9);
                        composer.updateRememberedValue(playbackClick3);
                    }
                    Callback onBack = (Callback) playbackClick3;

                    Object playbackClick4 = composer.rememberedValue();
                    if (playbackClick4 == ComposeSentinels.EMPTY) {
                        playbackClick4 = new BackLambda(events, uiState, 10);
                        composer.updateRememberedValue(playbackClick4);
                    }
                    Callback onNavigate = (Callback) playbackClick4;

                    ProfileSettingsScreen.show(
                            item2,
                            genreRepository,
                            localeRepository,
                            avatarRepository,
                            onReset,
                            onLogout,
                            onFilter,
                            detailTitle,
                            detailSubtitle,
                            onDetailSelected,
                            onSave,
                            onShow,
                            onRate,
                            onBack,
                            onNavigate,
                            composer,
                            0
                    );

                    composer.endGroup();
                } else if (state instanceof PlayerState) {
                    composer.startReplaceableGroup(1828747006);

                    PlayerState playerState = (PlayerState) state;

                    String title = playerState.title();
                    String subtitle = playerState.subtitle();
                    // stream() must not return null here, or this line throws NullPointerException
                    // before any callback is remembered.
                    String url = playerState.stream().url();

                    boolean invalidPlay = composer.changed(state);
                    Object playClick = composer.rememberedValue();
                    if (invalidPlay || playClick == ComposeSentinels.EMPTY) {
                        playClick = new PlayerLambda(playerState, events, uiState);
                        composer.updateRememberedValue(playClick);
                    }
                    PlayerAction onPlay = (PlayerAction) playClick;

                    // The stop callback is created once. The other two player callbacks are
                    // rebuilt whenever state changes.
                    Object playbackClick2 = composer.rememberedValue();
                    if (playbackClick2 == ComposeSentinels.EMPTY) {
                        playbackClick2 = new BackLambda(events, uiState, 11);
                        composer.updateRememberedValue(playbackClick2);
                    }
                    Callback onStop = (Callback) playbackClick2;

                    boolean invalidAction2 = composer.changed(state);
                    Object actionClick2 = composer.rememberedValue();
                    if (invalidAction2 || actionClick2 == ComposeSentinels.EMPTY) {
                        actionClick2 = new NavigateLambda(playerState, events, uiState, 18);
                        composer.updateRememberedValue(actionClick2);
                    }

                    PlayerScreen.playerHost(
                            dataSource,
                            title,
                            subtitle,
                            url,
                            onPlay,
                            onStop,
                            (FrameScope) actionClick2,
                            composer,
                            196608
                    );
                    composer.endGroup();
                } else if (state instanceof VideoState) {
                    composer.startReplaceableGroup(1828800278);

                    VideoState videoState = (VideoState) state;

                    String title = videoState.title();
                    String subtitle = videoState.subtitle();

                    String cover = videoState.cover();
                    String backdrop = videoState.backdrop();

                    String typeLabel = videoState.category().label();
                    String source = videoState.source();

                    String id = videoState.id();
                    Double rating = videoState.rating();

                    // Every VideoState field is read on each pass and passed straight to the host.
                    // Only the callbacks below are remembered.
                    List genres = videoState.genres();
                    String date = videoState.date();
                    String duration = videoState.duration();

                    String hls = videoState.hls();
                    String dash = videoState.dash();

                    Boolean live = videoState.live();
                    long startMs = videoState.startMs();

                    String thumbnailId = videoState.thumbnailId();

                    PlayerRepository playerRepository = dataSource.playerRepository();

                    // onRetry and onErrorChange capture only dataSource, so it is their only key.
                    boolean invalidNav = composer.changed(dataSource);
                    Object nextNav = composer.rememberedValue();
                    if (invalidNav || nextNav == ComposeSentinels.EMPTY) {
                        nextNav = new VideoLambda(dataSource, null, 0);
                        composer.updateRememberedValue(nextNav);
                    }
                    FrameScope onRetry = (FrameScope) nextNav;

                    boolean invalidEpisode = composer.changed(dataSource);
                    Object nextEpisode = composer.rememberedValue();
                    if (invalidEpisode || nextEpisode == ComposeSentinels.EMPTY) {
                        nextEpisode = new VideoLambda(dataSource, null, 1);
                        composer.updateRememberedValue(nextEpisode);
                    }
                    FrameScope onErrorChange = (FrameScope) nextEpisode;

                    boolean invalidAction3 = composer.changed(dataSource) | composer.changed(state);
                    Object actionClick3 = composer.rememberedValue();
                    if (invalidAction3 || actionClick3 == ComposeSentinels.EMPTY) {
                        actionClick3 = new VideoStreamLoader(dataSource, videoState, null);
                        composer.updateRememberedValue(actionClick3);
                    }
                    SearchUseCase onTickChange = (SearchUseCase) actionClick3;

                    // dataSource is checked before state here, so the checks run as dataSource,
                    // state, callbacks, context. This order has to stay stable from pass to pass.
                    boolean invalidDataSource = composer.changed(dataSource);
                    boolean invalidAction4 = composer.changed(state) | invalidDataSource | composer.changedValue(callbacks) | composer.changed(context);
                    Object actionClick4 = composer.rememberedValue();
                    if (invalidAction4 || actionClick4 == ComposeSentinels.EMPTY) {
                        actionClick4 = new VideoSourceStreamLoader(videoState, callbacks, context, dataSource, null);
                        composer.updateRememberedValue(actionClick4);
                    }
                    SearchUseCase onLaunch = (SearchUseCase) actionClick4;

                    Object closeClick = composer.rememberedValue();
                    if (closeClick == ComposeSentinels.EMPTY) {
                        closeClick = new BackLambda(events, uiState, 12);
                        composer.updateRememberedValue(closeClick);
                    }

                    PlayerUtils.VideoPlayerHost(title, subtitle, cover, backdrop, typeLabel, source, id, rating, genres, date, duration, hls, dash, live, startMs, thumbnailId, playerRepository, onRetry, onErrorChange, onTickChange, onLaunch, (Callback) closeClick, composer, 0);

                    composer.endGroup();
                } else {
                    // Any ScreenState subtype not matched above lands here. An empty group is
                    // opened and closed, then UnhandledStateException is thrown, so each new
                    // subtype needs its own branch above.
                    composer.startReplaceableGroup(1828208843);
                    composer.endGroup();
                    throw new UnhandledStateException();
                }

            }

        }
        else {
            // Nothing in the body runs on this path. The composer keeps the content from the
            // previous pass along with every remembered callback.
            composer.skipToGroupEnd();
        }
        // Every path that does not throw returns the same UnitResult instance.
        return UnitResult.INSTANCE;
    }
}
