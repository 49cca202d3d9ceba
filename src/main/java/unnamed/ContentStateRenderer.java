/*
 * Picks one screen to draw from the ScreenState held in uiState and passes that screen its
 * repositories and callbacks, all taken from the eight constructor inputs. Each state type runs in
 * its own replaceable group. Inside it, every callback lambda is cached in the composer's
 * remembered-value slots, which are read in a fixed order. A cached lambda is rebuilt only when
 * one of its keys reports a change or its slot still holds ComposeSentinels.EMPTY. Home, Movies,
 * Series and Podcasts share HomeContentRenderer.HomeScreen, and MyList and New share
 * EmptyStateScreen.EmptyState. A state type not matched by any branch ends in
 * UnhandledStateException.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A raw Function2 whose only behaviour is invoke(composer, flags). The fields are final and set
 * once by the constructor. Each executed pass reads all of them and returns Unit.INSTANCE, unless
 * the state has no branch, in which case it throws.
 */
public final class ContentStateRenderer implements Function2 {
    /**
     * Captured by the loading CallbackLambda, AuthLambda and every HomeLambda, MoviesLambda,
     * SeriesLambda, PodcastLambda and ShowLambda. In each of those places it is also passed to
     * composer.changed, so swapping it rebuilds those callbacks on the next pass.
     */
    public final ActionScope actions;
    /**
     * Supplies the repositories handed to each screen, plus uiModelState for the error view. The
     * repository getters are called again on every executed pass instead of being remembered.
     * Every lambda below that captures dataSource also lists it as a change key.
     */
    public final ApiProvider dataSource;
    /**
     * Keyed by KeyUtils.keyOf(item, contentType) with LabelEntry values. The Home, Movies, Series
     * and Podcasts branches read a title and a subtitle from it, and their ListenerLambda captures
     * the map itself. When a key is absent, both labels become null rather than raising an error.
     */
    public final Map labelsByKey;
    /**
     * Captured only by the lambdas keyed on actions, dataSource, context and state, and by
     * VideoSourceStreamLoader. Every one of those passes it to composer.changed.
     */
    public final Context context;
    /**
     * Used only by the Podcasts, New, Detail and Video branches, through their loaders. Every
     * place it acts as a key uses changedInstance instead of changed.
     */
    public final Callbacks callbacks;
    /**
     * Keyed by a profile id string with DetailLabels values. Only the settings branch reads it,
     * for detailTitle and detailSubtitle. That branch's ListenerLambda also captures it, which is
     * why it is a key there.
     */
    public final Map details;
    /**
     * Its getValue at the top of each executed pass chooses the branch. Nearly every callback
     * lambda captures the holder itself, but it is never passed to changed. A lambda cached
     * earlier therefore keeps the holder it was built with.
     */
    public final StateHolder uiState;
    /**
     * Captured by callback lambdas from the ProfileChoice branch onward, always alongside uiState.
     * Like uiState it is never a change key, so a replacement holder reaches a cached lambda only
     * when another key forces a rebuild.
     */
    public final StateHolder events;

    /**
     * Stores the references exactly as given, with no null checks. A null input shows up later, as
     * a NullPointerException where a branch dereferences it, for example at
     * dataSource.authRepository().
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
        // Both casts throw ClassCastException if the caller passes anything but a ComposerWrapper and an
        // Integer.
        ComposerWrapper composer = (ComposerWrapper) rawComposer;
        // Unboxing the Integer throws NullPointerException if flags is null.
        int i = (Integer) flags;
        // The first argument is the low bit of the flag word; the second is true when the two low
        // bits are anything but binary 10. Worked values: flags 2 gives (0, false), flags 3 gives
        // (1, true), flags 0 gives (0, true). When shouldExecute returns false, no branch runs and
        // skipToGroupEnd is called instead.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            StateHolder uiState = this.uiState;
            // uiState is read once per pass and every branch works from this snapshot. A value
            // that is not a ScreenState throws ClassCastException here. A null value fails every
            // instanceof test below and lands in the final branch, which throws
            // UnhandledStateException.
            ScreenState state = (ScreenState) uiState.getValue();
            Map labelsByKey = this.labelsByKey;
            Context context = this.context;
            ActionScope actions = this.actions;
            ApiProvider dataSource = this.dataSource;

            // The three branches before events is read build callbacks that capture at most
            // actions, dataSource and uiState.
            if (state instanceof LoadingState) {
                // Every branch opens a group with its own fixed key before reading any remembered
                // slot and closes it after its screen call. Slots written under one state type are
                // therefore kept apart from those of another when uiState switches.
                composer.startReplaceableGroup(1828186711);
                // The single | operator, used in every key check below, makes every changed call
                // run on every pass. The number of comparisons stays the same from pass to pass;
                // with || the later calls would sometimes be skipped.
                boolean invalid = composer.changed(actions) | composer.changed(dataSource);

                // Reads the next remembered slot. On the group's first pass it holds the sentinel
                // ComposeSentinels.EMPTY, compared by reference below.
                Object nextOnLoad = composer.rememberedValue();

                // The lambda is rebuilt when either key changed or the slot is empty. Otherwise
                // the same CallbackLambda instance goes to LoadingScreen again, so the callback
                // identity stays stable across passes.
                if (invalid || nextOnLoad == ComposeSentinels.EMPTY) {
                    // Also captures uiState, which is not a key, so a cached instance keeps the
                    // holder current when it was built. The same class is built again in the
                    // profile branch with other inputs and trailing integer 12.
                    nextOnLoad = new CallbackLambda(actions, dataSource, uiState, 11);
                    composer.updateRememberedValue(nextOnLoad);
                }
                // The loading screen receives only this callback; no repository is fetched in this
                // branch.
                LoadingScreen.show(0, composer, (Function0) nextOnLoad, null);
                composer.endReplaceableGroup();

            } else if (state instanceof ErrorState) {
                // The error branch has one remembered slot and no change keys.
                composer.startReplaceableGroup(1828198998);

                // The UiModel is read from dataSource.uiModelState on each pass and is not
                // remembered, so StatusView gets the value current at that pass.
                UiModel m = ((UiModel) dataSource.uiModelState.getValue());
                Object nextOnRetry = composer.rememberedValue();
                // With no key check, this ClickLambda is built once when the group first runs and
                // then reused as long as the error branch keeps being chosen.
                if (nextOnRetry == ComposeSentinels.EMPTY) {
                    // ClickLambda is built from uiState alone. The error, auth and profile
                    // branches differ only in the trailing integer: 25, 26 and 27.
                    nextOnRetry = new ClickLambda(25, uiState);
                    composer.updateRememberedValue(nextOnRetry);
                }
                StatusView.render(m, (Function0) nextOnRetry, composer, 48);

                composer.endReplaceableGroup();
            } else if (state instanceof AuthState) {
                composer.startReplaceableGroup(1828206101);

                // authRepository() is called on every executed pass rather than remembered, so a
                // dataSource that returns a new repository is seen at once.
                AuthRepository authRepository = dataSource.authRepository();
                Object nextOnSignedIn = composer.rememberedValue();

                // Created once for this group, like the error branch's callback, because nothing
                // but the empty slot triggers construction.
                if (nextOnSignedIn == ComposeSentinels.EMPTY) {
                    nextOnSignedIn = new ClickLambda(26, uiState);
                    composer.updateRememberedValue(nextOnSignedIn);
                }
                // SignInScreen receives the repository fetched above and the cached ClickLambda
                // built with 26.
                SignInScreen.showAuth(authRepository, (Function0) nextOnSignedIn, composer, 48);

                composer.endReplaceableGroup();
            } else {
                // Read only here, after the loading, error and auth types are ruled out, since
                // every remaining branch builds at least one lambda that captures it.
                StateHolder events = this.events;

                if (state instanceof ProfileChoiceState) {
                    composer.startReplaceableGroup(1828212646);
                    // As elsewhere, the repository is fetched fresh on each pass rather than
                    // cached in a slot.
                    ProfilesRepository profilesRepository = dataSource.profilesRepository();
                    Object nextOnSelect = composer.rememberedValue();
                    // The selection callback captures uiState and events but has no keys, so it is
                    // built once for the group's lifetime.
                    if (nextOnSelect == ComposeSentinels.EMPTY) {
                        nextOnSelect = new SelectLambda(uiState, events, 1);
                        composer.updateRememberedValue(nextOnSelect);
                    }
                    Function1 onSelect = (Function1) nextOnSelect;
                    // AuthLambda captures actions, dataSource, events and uiState. Only the first
                    // two are compared, so replacing events or uiState alone leaves the cached
                    // instance in place.
                    boolean invalidOnSignOut = composer.changed(actions) | composer.changed(dataSource);
                    Object nextOnSignOut = composer.rememberedValue();
                    if (invalidOnSignOut || nextOnSignOut == ComposeSentinels.EMPTY) {
                        // The slot read for this lambda comes after the selection callback's slot.
                        // Reordering the two remembers would hand each one the other's cached
                        // object.
                        nextOnSignOut = new AuthLambda(actions, dataSource, events, uiState);
                        composer.updateRememberedValue(nextOnSignOut);
                    }
                    // The remembered Objects are cast to Function1 and Function0 at the call site.
                    // If a lambda class does not implement that interface, the cast throws here.
                    ProfileChoiceScreen.show(profilesRepository, onSelect, (Function0) nextOnSignOut, composer, 48);

                    composer.endReplaceableGroup();
                } else if (state instanceof ProfileState) {
                    composer.startReplaceableGroup(1828230226);
                    ProfileState profileState = (ProfileState) state;
                    ContentItem profile = profileState.item;
                    PinRepository pinRepository = dataSource.pinRepository();
                    // The key is the ProfileState object because the lambda captures profileState.
                    // A different ProfileState instance that changed reports as unequal rebuilds
                    // it, even for the same item.
                    boolean invalidOnVerified = composer.changed(state);
                    Object nextOnVerified = composer.rememberedValue();
                    if (invalidOnVerified || nextOnVerified == ComposeSentinels.EMPTY) {
                        // Same CallbackLambda class as the loading branch, but built from
                        // profileState, events and uiState with trailing integer 12.
                        nextOnVerified = new CallbackLambda(profileState, events, uiState, 12);
                        composer.updateRememberedValue(nextOnVerified);
                    }
                    Function0 onVerified = (Function0) nextOnVerified;
                    // The back callback is the third ClickLambda use, built once with only
                    // uiState.
                    Object nextOnBack = composer.rememberedValue();
                    if (nextOnBack == ComposeSentinels.EMPTY) {
                        nextOnBack = new ClickLambda(27, uiState);
                        composer.updateRememberedValue(nextOnBack);
                    }
                    // profile is the state's item, and pinRepository comes from a fresh dataSource
                    // call on this pass.
                    ProfileScreen.show(profile, pinRepository, onVerified, (Function0) nextOnBack, composer, 3072);
                    composer.endReplaceableGroup();
                } else if (state instanceof HomeState) {
                    composer.startReplaceableGroup(840935896);

                    // The Home, Movies, Series and Podcasts branches each fetch these two
                    // repositories on every pass and pass them straight into HomeScreen.
                    EpisodeRepository episodeRepository = dataSource.episodeRepository();
                    SeriesRepository seriesRepository = dataSource.seriesRepository();

                    HomeState homeState = (HomeState) state;

                    ContentItem profile = homeState.item;
                    // id() and title() are read eagerly. A null item therefore throws
                    // NullPointerException before any callback slot in this group is touched.
                    String profileId = profile.id();
                    String profileName = profile.title();
                    ContentItem sameProfile = homeState.item;
                    ContentType contentType = ContentType.Home;
                    // sameProfile and profile are the same object, so both lookups use the same key
                    // and hit the same entry.
                    LabelEntry rowEntry = (LabelEntry) labelsByKey.get(KeyUtils.keyOf(sameProfile, contentType));
                    // Yields the LabelEntry title, or null when labelsByKey has no entry for this
                    // profile under ContentType.Home.
                    String rowLabel = rowEntry != null ? rowEntry.title : null;
                    LabelEntry cardEntry = (LabelEntry) labelsByKey.get(KeyUtils.keyOf(profile, contentType));
                    // Yields the subtitle from the same key, so rowLabel and cardLabel are both
                    // null or both come from one LabelEntry.
                    String cardLabel = cardEntry != null ? cardEntry.subtitle : null;

                    // Every callback from here to loadNewRows captures only dataSource, which is
                    // why dataSource is their only key.
                    boolean invalidLoadRows = composer.changed(dataSource);
                    Object nextLoadRows = composer.rememberedValue();
                    if (invalidLoadRows || nextLoadRows == ComposeSentinels.EMPTY) {
                        // Home builds three TabRowsLoader instances, with trailing integers 4, 0
                        // and 1. Movies, Series and the other tabs use 2 and 3. The trailing
                        // integer is the only difference between these constructions.
                        nextLoadRows = new TabRowsLoader(dataSource, null, 4);
                        composer.updateRememberedValue(nextLoadRows);
                    }
                    // The HomeScreen call expects a Function2 in this position, so the remembered
                    // Object is cast here.
                    Function2 loadRows = (Function2) nextLoadRows;

                    boolean invalidLoadHero = composer.changed(dataSource);
                    Object nextLoadHero = composer.rememberedValue();
                    if (invalidLoadHero || nextLoadHero == ComposeSentinels.EMPTY) {
                        // HeroOrRowsLoader trailing integers: 4 and 0 in Home, 1 in Movies, 2 in
                        // Series, 3 in Settings. Home keeps its two instances in separate slots.
                        nextLoadHero = new HeroOrRowsLoader(dataSource, null, 4);
                        composer.updateRememberedValue(nextLoadHero);
                    }
                    Function1 loadHero = (Function1) nextLoadHero;

                    boolean invalidFindTitles = composer.changed(dataSource);
                    Object nextFindTitles = composer.rememberedValue();
                    if (invalidFindTitles || nextFindTitles == ComposeSentinels.EMPTY) {
                        // TabTitleSearch is built with 0, 1 and 2 in Home, Movies and Series.
                        // Podcasts builds none and passes null in its place.
                        nextFindTitles = new TabTitleSearch(dataSource, null, 0);
                        composer.updateRememberedValue(nextFindTitles);
                    }
                    Function3 findTitles = (Function3) nextFindTitles;

                    boolean invalidOnCardChosen = composer.changed(dataSource);
                    Object nextOnCardChosen = composer.rememberedValue();
                    if (invalidOnCardChosen || nextOnCardChosen == ComposeSentinels.EMPTY) {
                        // ItemLambda trailing integers come in pairs per tab: 6 and 7 in Home, 0
                        // and 1 in Movies, 2 and 3 in Series, 4 and 5 in Podcasts. Each pair fills
                        // the onCardChosen and onRowAction positions.
                        nextOnCardChosen = new ItemLambda(dataSource, 6);
                        composer.updateRememberedValue(nextOnCardChosen);
                    }
                    Function1 onCardChosen = (Function1) nextOnCardChosen;

                    boolean invalidOnRowAction = composer.changed(dataSource);
                    Object nextOnRowAction = composer.rememberedValue();
                    if (invalidOnRowAction || nextOnRowAction == ComposeSentinels.EMPTY) {
                        nextOnRowAction = new ItemLambda(dataSource, 7);
                        composer.updateRememberedValue(nextOnRowAction);
                    }
                    Function1 onRowAction = (Function1) nextOnRowAction;

                    boolean invalidToggleList = composer.changed(dataSource);
                    Object nextToggleList = composer.rememberedValue();
                    if (invalidToggleList || nextToggleList == ComposeSentinels.EMPTY) {
                        // ToggleLambda is built with 0 through 3 across Home, Movies, Series and
                        // Podcasts. Its null second argument matches the other loaders built with
                        // a trailing integer here.
                        nextToggleList = new ToggleLambda(dataSource, null, 0);
                        composer.updateRememberedValue(nextToggleList);
                    }
                    Function4 toggleList = (Function4) nextToggleList;

                    // ListenerLambda captures labelsByKey and homeState, so both are keys. A new
                    // map or a new state object rebuilds it.
                    boolean invalidOnSelection = composer.changed(labelsByKey) | composer.changed(state);
                    Object nextOnSelection = composer.rememberedValue();
                    if (invalidOnSelection || nextOnSelection == ComposeSentinels.EMPTY) {
                        // The integer sits in the middle of this constructor: 22 for Home, 18 for
                        // Movies, 19 for Series, 20 for Podcasts and 21 for Settings, where
                        // details replaces labelsByKey.
                        nextOnSelection = new ListenerLambda(labelsByKey, 22, homeState);
                        composer.updateRememberedValue(nextOnSelection);
                    }
                    Function2 onSelection = (Function2) nextOnSelection;
                    boolean invalidOnFailure = composer.changed(dataSource);
                    Object nextOnFailure = composer.rememberedValue();
                    if (invalidOnFailure || nextOnFailure == ComposeSentinels.EMPTY) {
                        // Every HandlerLambda is built with a trailing (byte) 0. Only the middle
                        // integer varies: 3 and 4 in Home, 0 in Movies, 2 in Series.
                        nextOnFailure = new HandlerLambda(dataSource, 3, (byte) 0);
                        composer.updateRememberedValue(nextOnFailure);
                    }
                    Function2 onFailure = (Function2) nextOnFailure;
                    boolean invalidLoadHomeHero = composer.changed(dataSource);
                    Object nextLoadHomeHero = composer.rememberedValue();
                    if (invalidLoadHomeHero || nextLoadHomeHero == ComposeSentinels.EMPTY) {
                        // This second HeroOrRowsLoader, with 0, fills the loadHomeHero position,
                        // which only the Home branch supplies.
                        nextLoadHomeHero = new HeroOrRowsLoader(dataSource, null, 0);
                        composer.updateRememberedValue(nextLoadHomeHero);
                    }
                    Function1 loadHomeHero = (Function1) nextLoadHomeHero;

                    boolean invalidOnHomeFailure = composer.changed(dataSource);
                    Object nextOnHomeFailure = composer.rememberedValue();
                    if (invalidOnHomeFailure || nextOnHomeFailure == ComposeSentinels.EMPTY) {
                        nextOnHomeFailure = new HandlerLambda(dataSource, 4, (byte) 0);
                        composer.updateRememberedValue(nextOnHomeFailure);
                    }
                    Function2 onHomeFailure = (Function2) nextOnHomeFailure;
                    boolean invalidLoadMyListRows = composer.changed(dataSource);
                    Object nextLoadMyListRows = composer.rememberedValue();
                    if (invalidLoadMyListRows || nextLoadMyListRows == ComposeSentinels.EMPTY) {
                        // The trailing 0 and 1 for the two Home-only row loaders match neither
                        // Movies' 2 nor Series' 3.
                        nextLoadMyListRows = new TabRowsLoader(dataSource, null, 0);
                        composer.updateRememberedValue(nextLoadMyListRows);
                    }
                    Function2 loadMyListRows = (Function2) nextLoadMyListRows;
                    boolean invalidLoadNewRows = composer.changed(dataSource);
                    Object nextLoadNewRows = composer.rememberedValue();
                    if (invalidLoadNewRows || nextLoadNewRows == ComposeSentinels.EMPTY) {
                        nextLoadNewRows = new TabRowsLoader(dataSource, null, 1);
                        composer.updateRememberedValue(nextLoadNewRows);
                    }
                    Function2 loadNewRows = (Function2) nextLoadNewRows;
                    // Keyed on every captured input except events and uiState. onPlay below
                    // uses the same keys and differs only in the last constructor argument.
                    boolean invalidOnOpen = composer.changed(actions) | composer.changed(dataSource) | composer.changed(context) | composer.changed(state);

                    Object nextOnOpen = composer.rememberedValue();
                    if (invalidOnOpen || nextOnOpen == ComposeSentinels.EMPTY) {
                        // HomeLambda captures six inputs plus the trailing integer 0 for onOpen or
                        // 1 for onPlay. events and uiState are captured but never compared.
                        nextOnOpen = new HomeLambda(homeState, actions, context, dataSource, events, uiState, 0);
                        composer.updateRememberedValue(nextOnOpen);
                    }
                    Function1 onOpen = (Function1) nextOnOpen;

                    boolean invalidOnPlay = composer.changed(actions) | composer.changed(dataSource) | composer.changed(context) | composer.changed(state);

                    Object nextOnPlay = composer.rememberedValue();
                    if (invalidOnPlay || nextOnPlay == ComposeSentinels.EMPTY) {
                        nextOnPlay = new HomeLambda(homeState, actions, context, dataSource, events, uiState, 1);
                        composer.updateRememberedValue(nextOnPlay);
                    }
                    Function1 onPlay = (Function1) nextOnPlay;

                    // NavigateLambda captures homeState, events and uiState, yet only the state
                    // object is a key.
                    boolean invalidOnNavigate = composer.changed(state);
                    Object nextOnNavigate = composer.rememberedValue();
                    if (invalidOnNavigate || nextOnNavigate == ComposeSentinels.EMPTY) {
                        // NavigateLambda trailing integers per branch: 19 Home, 14 Movies, 15
                        // Series, 16 Podcasts, 17 Detail, 18 Player.
                        nextOnNavigate = new NavigateLambda(homeState, events, uiState, 19);
                        composer.updateRememberedValue(nextOnNavigate);
                    }
                    // Home is the only content variant that supplies loadHomeHero, onHomeFailure,
                    // loadMyListRows and loadNewRows. Movies and Series pass null in those
                    // positions.
                    HomeContentRenderer.HomeScreen(loadRows, episodeRepository, seriesRepository, profileId, profileName, profile, contentType, loadHero, findTitles, onCardChosen, onRowAction, toggleList, rowLabel, cardLabel, onSelection, onFailure, loadHomeHero, onHomeFailure, loadMyListRows, loadNewRows, onOpen, onPlay, (Function1) nextOnNavigate, composer, 1572864, 0);

                    // The group closes only after HomeScreen returns, so every slot read inside
                    // that call belongs to the Home group.
                    composer.endReplaceableGroup();
                } else if (state instanceof MoviesState) {
                    composer.startReplaceableGroup(843231694);

                    // This remember runs before the one for loadRows. Keeping that order keeps
                    // each callback in its own slot from pass to pass.
                    Object nextOnBack = composer.rememberedValue();
                    if (nextOnBack == ComposeSentinels.EMPTY) {
                        // BackLambda is always built from events and uiState with a trailing
                        // integer from 3 to 12. It is never keyed, so each instance lives as long
                        // as its group.
                        nextOnBack = new BackLambda(events, uiState, 3);
                        composer.updateRememberedValue(nextOnBack);
                    }
                    // Home installs no TabBackHandler. Movies, Series and Podcasts each do so
                    // first, which puts the back callback ahead of all their other slots.
                    TabBackHandler.show(false, (Function0) nextOnBack, composer, 48);

                    boolean invalidLoadRows = composer.changed(dataSource);
                    Object nextLoadRows = composer.rememberedValue();
                    if (invalidLoadRows || nextLoadRows == ComposeSentinels.EMPTY) {
                        // Only dataSource is compared because this loader captures nothing else. A
                        // new MoviesState keeps the cached loader.
                        nextLoadRows = new TabRowsLoader(dataSource, null, 2);
                        composer.updateRememberedValue(nextLoadRows);
                    }
                    Function2 loadRows = (Function2) nextLoadRows;

                    EpisodeRepository episodeRepository = dataSource.episodeRepository();
                    SeriesRepository seriesRepository = dataSource.seriesRepository();

                    MoviesState moviesState = (MoviesState) state;

                    ContentItem profile = moviesState.item;
                    // These reads happen after two slots have been touched, so unlike Home, a null
                    // item here throws partway through the group.
                    String profileId = profile.id();
                    String profileName = profile.title();
                    // The same reference as profile, because both read moviesState.item. It is the
                    // one passed to HomeScreen.
                    ContentItem sameProfile = moviesState.item;

                    boolean invalidLoadHero = composer.changed(dataSource);
                    Object nextLoadHero = composer.rememberedValue();
                    if (invalidLoadHero || nextLoadHero == ComposeSentinels.EMPTY) {
                        nextLoadHero = new HeroOrRowsLoader(dataSource, null, 1);
                        composer.updateRememberedValue(nextLoadHero);
                    }
                    Function1 loadHero = (Function1) nextLoadHero;

                    boolean invalidFindTitles = composer.changed(dataSource);
                    Object nextFindTitles = composer.rememberedValue();
                    if (invalidFindTitles || nextFindTitles == ComposeSentinels.EMPTY) {
                        nextFindTitles = new TabTitleSearch(dataSource, null, 1);
                        composer.updateRememberedValue(nextFindTitles);
                    }
                    Function3 findTitles = (Function3) nextFindTitles;

                    boolean invalidOnCardChosen = composer.changed(dataSource);
                    Object nextOnCardChosen = composer.rememberedValue();
                    if (invalidOnCardChosen || nextOnCardChosen == ComposeSentinels.EMPTY) {
                        nextOnCardChosen = new ItemLambda(dataSource, 0);
                        composer.updateRememberedValue(nextOnCardChosen);
                    }
                    Function1 onCardChosen = (Function1) nextOnCardChosen;

                    boolean invalidOnRowAction = composer.changed(dataSource);
                    Object nextOnRowAction = composer.rememberedValue();
                    if (invalidOnRowAction || nextOnRowAction == ComposeSentinels.EMPTY) {
                        nextOnRowAction = new ItemLambda(dataSource, 1);
                        composer.updateRememberedValue(nextOnRowAction);
                    }
                    Function1 onRowAction = (Function1) nextOnRowAction;

                    boolean invalidToggleList = composer.changed(dataSource);
                    Object nextToggleList = composer.rememberedValue();
                    if (invalidToggleList || nextToggleList == ComposeSentinels.EMPTY) {
                        nextToggleList = new ToggleLambda(dataSource, null, 1);
                        composer.updateRememberedValue(nextToggleList);
                    }
                    Function4 toggleList = (Function4) nextToggleList;

                    // labels
                    ContentType contentType = ContentType.Movies;
                    // The key combines profile with ContentType.Movies. A label stored for the
                    // same profile under Home is therefore not picked up on this tab.
                    LabelEntry rowEntry = (LabelEntry) labelsByKey.get(KeyUtils.keyOf(profile, contentType));
                    String rowLabel = rowEntry != null ? rowEntry.title : null;
                    LabelEntry cardEntry = (LabelEntry) labelsByKey.get(KeyUtils.keyOf(profile, contentType));
                    String cardLabel = cardEntry != null ? cardEntry.subtitle : null;

                    // As in Home, labelsByKey and the state object are keys because the
                    // ListenerLambda captures both.
                    boolean invalidOnSelection = composer.changed(labelsByKey) | composer.changed(state);
                    Object nextOnSelection = composer.rememberedValue();
                    if (invalidOnSelection || nextOnSelection == ComposeSentinels.EMPTY) {
                        nextOnSelection = new ListenerLambda(labelsByKey, 18, moviesState);
                        composer.updateRememberedValue(nextOnSelection);
                    }
                    Function2 onSelection = (Function2) nextOnSelection;

                    boolean invalidOnFailure = composer.changed(dataSource);
                    Object nextOnFailure = composer.rememberedValue();
                    if (invalidOnFailure || nextOnFailure == ComposeSentinels.EMPTY) {
                        // Movies builds one failure handler. The second one and the three other
                        // Home-only callbacks arrive at HomeScreen as null.
                        nextOnFailure = new HandlerLambda(dataSource, 0, (byte) 0);
                        composer.updateRememberedValue(nextOnFailure);
                    }
                    Function2 onFailure = (Function2) nextOnFailure;

                    // playback actions
                    boolean invalidOnOpen = composer.changed(actions) | composer.changed(dataSource) | composer.changed(context) | composer.changed(state);
                    // onOpen and onPlay share one lambda class and the same four keys. Only the
                    // last constructor argument differs.
                    Object nextOnOpen = composer.rememberedValue();
                    if (invalidOnOpen || nextOnOpen == ComposeSentinels.EMPTY) {
                        // MoviesLambda takes the same six inputs and trailing integer as
                        // HomeLambda, with moviesState in first position.
                        nextOnOpen = new MoviesLambda(moviesState, actions, context, dataSource, events, uiState, 0);
                        composer.updateRememberedValue(nextOnOpen);
                    }
                    Function1 onOpen = (Function1) nextOnOpen;

                    boolean invalidOnPlay = composer.changed(actions) | composer.changed(dataSource) | composer.changed(context) | composer.changed(state);
                    Object nextOnPlay = composer.rememberedValue();
                    if (invalidOnPlay || nextOnPlay == ComposeSentinels.EMPTY) {
                        // Because onOpen and onPlay consume consecutive slots, inserting a
                        // remember between them shifts which cached object each one reads back.
                        nextOnPlay = new MoviesLambda(moviesState, actions, context, dataSource, events, uiState, 1);
                        composer.updateRememberedValue(nextOnPlay);
                    }
                    Function1 onPlay = (Function1) nextOnPlay;

                    boolean invalidOnNavigate = composer.changed(state);
                    Object nextOnNavigate = composer.rememberedValue();
                    if (invalidOnNavigate || nextOnNavigate == ComposeSentinels.EMPTY) {
                        // Rebuilt only when changed reports a new state object; events and uiState
                        // changes do not rebuild it.
                        nextOnNavigate = new NavigateLambda(moviesState, events, uiState, 14);
                        composer.updateRememberedValue(nextOnNavigate);
                    }

                    // This passes sameProfile where Home passes profile, and null for the four
                    // callbacks only Home supplies.
                    HomeContentRenderer.HomeScreen(loadRows, episodeRepository, seriesRepository, profileId, profileName, sameProfile, contentType, loadHero, findTitles, onCardChosen, onRowAction, toggleList, rowLabel, cardLabel, onSelection, onFailure, null, null, null, null, onOpen, onPlay, (Function1) nextOnNavigate, composer, 1572864, 983040);

                    composer.endReplaceableGroup();

                } else if (state instanceof SeriesState) {
                    // Series follows the Movies layout step for step. Only the trailing integers,
                    // the content type and the lambda class for onOpen and onPlay differ.
                    composer.startReplaceableGroup(845229644);

                    Object nextOnBack = composer.rememberedValue();
                    if (nextOnBack == ComposeSentinels.EMPTY) {
                        // Trailing integer 4 here, after Movies' 3, keeps every BackLambda
                        // construction distinct.
                        nextOnBack = new BackLambda(events, uiState, 4);
                        composer.updateRememberedValue(nextOnBack);
                    }

                    // As in Movies, the back handler comes before any other remembered slot in
                    // this group.
                    TabBackHandler.show(false, (Function0) nextOnBack, composer, 48);

                    boolean invalidLoadRows = composer.changed(dataSource);
                    Object nextLoadRows = composer.rememberedValue();
                    if (invalidLoadRows || nextLoadRows == ComposeSentinels.EMPTY) {
                        // Trailing 3 marks the Series instance of TabRowsLoader, keyed only on
                        // dataSource.
                        nextLoadRows = new TabRowsLoader(dataSource, null, 3);
                        composer.updateRememberedValue(nextLoadRows);
                    }
                    Function2 loadRows = (Function2) nextLoadRows;

                    // Fetched after the first two slots, matching the Movies order.
                    EpisodeRepository episodeRepository = dataSource.episodeRepository();
                    SeriesRepository seriesRepository = dataSource.seriesRepository();

                    SeriesState seriesState = (SeriesState) state;

                    ContentItem profile = seriesState.item;
                    // A null item throws here, after the back and rows slots have been read.
                    String profileId = profile.id();
                    String profileName = profile.title();
                    // Same object as profile and the one HomeScreen receives.
                    ContentItem sameProfile = seriesState.item;

                    boolean invalidLoadHero = composer.changed(dataSource);
                    Object nextLoadHero = composer.rememberedValue();
                    if (invalidLoadHero || nextLoadHero == ComposeSentinels.EMPTY) {
                        // HeroOrRowsLoader with 2 is the Series hero loader.
                        nextLoadHero = new HeroOrRowsLoader(dataSource, null, 2);
                        composer.updateRememberedValue(nextLoadHero);
                    }
                    Function1 loadHero = (Function1) nextLoadHero;

                    boolean invalidFindTitles = composer.changed(dataSource);
                    Object nextFindTitles = composer.rememberedValue();
                    if (invalidFindTitles || nextFindTitles == ComposeSentinels.EMPTY) {
                        // TabTitleSearch with 2 completes the set of 0, 1 and 2 across the three
                        // tabs that supply findTitles.
                        nextFindTitles = new TabTitleSearch(dataSource, null, 2);
                        composer.updateRememberedValue(nextFindTitles);
                    }
                    Function3 findTitles = (Function3) nextFindTitles;

                    boolean invalidOnCardChosen = composer.changed(dataSource);
                    Object nextOnCardChosen = composer.rememberedValue();
                    if (invalidOnCardChosen || nextOnCardChosen == ComposeSentinels.EMPTY) {
                        // ItemLambda 2 and 3 are the Series pair.
                        nextOnCardChosen = new ItemLambda(dataSource, 2);
                        composer.updateRememberedValue(nextOnCardChosen);
                    }
                    Function1 onCardChosen = (Function1) nextOnCardChosen;

                    boolean invalidOnRowAction = composer.changed(dataSource);
                    Object nextOnRowAction = composer.rememberedValue();
                    if (invalidOnRowAction || nextOnRowAction == ComposeSentinels.EMPTY) {
                        nextOnRowAction = new ItemLambda(dataSource, 3);
                        composer.updateRememberedValue(nextOnRowAction);
                    }
                    Function1 onRowAction = (Function1) nextOnRowAction;

                    boolean invalidToggleList = composer.changed(dataSource);
                    Object nextToggleList = composer.rememberedValue();
                    if (invalidToggleList || nextToggleList == ComposeSentinels.EMPTY) {
                        // ToggleLambda 2 serves Series.
                        nextToggleList = new ToggleLambda(dataSource, null, 2);
                        composer.updateRememberedValue(nextToggleList);
                    }
                    Function4 toggleList = (Function4) nextToggleList;

                    // labels
                    ContentType contentType = ContentType.Series;
                    // The key pairs profile with ContentType.Series, so entries for other tabs are
                    // ignored here.
                    LabelEntry rowEntry = (LabelEntry) labelsByKey.get(KeyUtils.keyOf(profile, contentType));
                    String rowLabel = rowEntry != null ? rowEntry.title : null;
                    LabelEntry cardEntry = (LabelEntry) labelsByKey.get(KeyUtils.keyOf(profile, contentType));
                    String cardLabel = cardEntry != null ? cardEntry.subtitle : null;

                    // Both keys are needed because the Series ListenerLambda holds labelsByKey and
                    // seriesState.
                    boolean invalidOnSelection = composer.changed(labelsByKey) | composer.changed(state);
                    Object nextOnSelection = composer.rememberedValue();
                    if (invalidOnSelection || nextOnSelection == ComposeSentinels.EMPTY) {
                        // Integer 19 marks the Series listener.
                        nextOnSelection = new ListenerLambda(labelsByKey, 19, seriesState);
                        composer.updateRememberedValue(nextOnSelection);
                    }
                    Function2 onSelection = (Function2) nextOnSelection;

                    boolean invalidOnFailure = composer.changed(dataSource);
                    Object nextOnFailure = composer.rememberedValue();
                    if (invalidOnFailure || nextOnFailure == ComposeSentinels.EMPTY) {
                        // HandlerLambda 2 is Series' only failure handler.
                        nextOnFailure = new HandlerLambda(dataSource, 2, (byte) 0);
                        composer.updateRememberedValue(nextOnFailure);
                    }
                    Function2 onFailure = (Function2) nextOnFailure;

                    // playback actions
                    boolean invalidOnOpen = composer.changed(actions) | composer.changed(dataSource) | composer.changed(context) | composer.changed(state);
                    // The onOpen slot follows the failure handler's slot, in the same order as
                    // Movies.
                    Object nextOnOpen = composer.rememberedValue();
                    if (invalidOnOpen || nextOnOpen == ComposeSentinels.EMPTY) {
                        // SeriesLambda mirrors MoviesLambda, with seriesState first.
                        nextOnOpen = new SeriesLambda(seriesState, actions, context, dataSource, events, uiState, 0);
                        composer.updateRememberedValue(nextOnOpen);
                    }
                    Function1 onOpen = (Function1) nextOnOpen;

                    // The key set is identical to onOpen's. The two are evaluated separately so
                    // that each has its own change comparisons.
                    boolean invalidOnPlay = composer.changed(actions) | composer.changed(dataSource) | composer.changed(context) | composer.changed(state);
                    Object nextOnPlay = composer.rememberedValue();
                    if (invalidOnPlay || nextOnPlay == ComposeSentinels.EMPTY) {
                        // Trailing 1 gives the play variant of SeriesLambda.
                        nextOnPlay = new SeriesLambda(seriesState, actions, context, dataSource, events, uiState, 1);
                        composer.updateRememberedValue(nextOnPlay);
                    }
                    Function1 onPlay = (Function1) nextOnPlay;

                    // Keyed only on the state object, like every NavigateLambda here.
                    boolean invalidOnNavigate = composer.changed(state);
                    Object nextOnNavigate = composer.rememberedValue();
                    if (invalidOnNavigate || nextOnNavigate == ComposeSentinels.EMPTY) {
                        // NavigateLambda 15 is the Series navigation callback.
                        nextOnNavigate = new NavigateLambda(seriesState, events, uiState, 15);
                        composer.updateRememberedValue(nextOnNavigate);
                    }

                    // Same argument layout as Movies: sameProfile, ContentType.Series, and null
                    // for the four positions only Home fills.
                    HomeContentRenderer.HomeScreen(loadRows, episodeRepository, seriesRepository, profileId, profileName, sameProfile, contentType, loadHero, findTitles, onCardChosen, onRowAction, toggleList, rowLabel, cardLabel, onSelection, onFailure, null, null, null, null, onOpen, onPlay, (Function1) nextOnNavigate, composer, 1572864, 983040);

                    // Closes the Series group once HomeScreen has returned.
                    composer.endReplaceableGroup();
                } else if (state instanceof MyListState) {
                    // MyList and New share EmptyStateScreen and have neither a TabBackHandler nor
                    // repositories.
                    composer.startReplaceableGroup(847195013);

                    // The cast cannot fail because the instanceof test just matched.
                    MyListState myListState = (MyListState) state;

                    // profileName and profile both come from myListState.item, so a null item throws here.
                    String profileName = myListState.item.title();
                    // Read before any slot, so a null item fails before the group caches anything.
                    ContentItem profile = myListState.item;

                    // MyListLambda captures dataSource and myListState, which is why both are
                    // compared.
                    boolean invalidLoadRows = composer.changed(dataSource) | composer.changed(state);
                    Object nextLoadRows = composer.rememberedValue();
                    if (invalidLoadRows || nextLoadRows == ComposeSentinels.EMPTY) {
                        // The trailing 2 and the null third argument are the only other inputs of
                        // this loader.
                        nextLoadRows = new MyListLambda(dataSource, myListState, null, 2);
                        composer.updateRememberedValue(nextLoadRows);
                    }
                    Function1 loadRows = (Function1) nextLoadRows;

                    // Rebuilt only when changed reports a new state object, even though it also
                    // captures events and uiState.
                    boolean invalidOnNavigate = composer.changed(state);
                    Object nextOnNavigate = composer.rememberedValue();
                    if (invalidOnNavigate || nextOnNavigate == ComposeSentinels.EMPTY) {
                        // This branch uses NavigationLambda rather than NavigateLambda, with 0 for
                        // navigation and 1 for opening.
                        nextOnNavigate = new NavigationLambda(myListState, events, uiState, 0);
                        composer.updateRememberedValue(nextOnNavigate);
                    }
                    Function1 onNavigate = (Function1) nextOnNavigate;

                    // Same key as onNavigate. The two differ only in the trailing integer of the
                    // constructor.
                    boolean invalidOnOpen = composer.changed(state);
                    Object nextOnOpen = composer.rememberedValue();
                    if (invalidOnOpen || nextOnOpen == ComposeSentinels.EMPTY) {
                        nextOnOpen = new NavigationLambda(myListState, events, uiState, 1);
                        composer.updateRememberedValue(nextOnOpen);
                    }
                    Function1 onOpen = (Function1) nextOnOpen;

                    // The back callback is created once and never rebuilt.
                    Object nextOnBack = composer.rememberedValue();
                    // The empty-slot check is the only thing that triggers construction here.
                    if (nextOnBack == ComposeSentinels.EMPTY) {
                        // BackLambda 5 belongs to MyList.
                        nextOnBack = new BackLambda(events, uiState, 5);
                        composer.updateRememberedValue(nextOnBack);
                    }
                    // Passed after onNavigate and onOpen, which matches the argument order the
                    // EmptyState call expects.
                    Function0 onBack = (Function0) nextOnBack;

                    // The heading and empty-list message are fixed literals. The profile's own name
                    // is passed separately.
                    EmptyStateScreen.EmptyState(
                            "Mi Lista",
                            "A\u00fan no agregaste nada a tu lista.",
                            profileName,
                            profile,
                            ContentType.MyList,
                            loadRows,
                            onNavigate,
                            onOpen,
                            onBack,
                            composer,
                            100687926
                    );

                    // Closes the MyList group after EmptyState has read its slots.
                    composer.endReplaceableGroup();
                } else if (state instanceof PodcastsState) {
                    // Podcasts reuses HomeScreen but supplies its own row and hero loaders, which
                    // both depend on callbacks.
                    composer.startReplaceableGroup(848463595);

                    // Read first, as in Movies and Series, so the back callback owns the group's
                    // first slot.
                    Object nextOnBack = composer.rememberedValue();
                    if (nextOnBack == ComposeSentinels.EMPTY) {
                        // BackLambda 6 belongs to Podcasts.
                        nextOnBack = new BackLambda(events, uiState, 6);
                        composer.updateRememberedValue(nextOnBack);
                    }
                    TabBackHandler.show(false, (Function0) nextOnBack, composer, 48);

                    // callbacks is compared with changedInstance, while the other inputs use changed.
                    boolean invalidLoadRows = composer.changedInstance(callbacks) | composer.changed(dataSource);
                    // The rows loader is rebuilt when callbacks is a different instance or
                    // dataSource changed. The state object is not a key because the loader does
                    // not capture it.
                    Object nextLoadRows = composer.rememberedValue();
                    if (invalidLoadRows || nextLoadRows == ComposeSentinels.EMPTY) {
                        // The Detail branch builds this class again with detailState in place of
                        // callbacks and trailing integer 1.
                        nextLoadRows = new PodcastRowsOrStreamLoader(callbacks, dataSource, null, 0);
                        composer.updateRememberedValue(nextLoadRows);
                    }
                    Function2 loadRows = (Function2) nextLoadRows;

                    // Fetched after two slots have been read, as in Movies and Series.
                    EpisodeRepository episodeRepository = dataSource.episodeRepository();
                    SeriesRepository seriesRepository = dataSource.seriesRepository();

                    PodcastsState podcastsState = (PodcastsState) state;

                    ContentItem profile = podcastsState.item;
                    // A null item throws here, after the back and rows slots.
                    String profileId = profile.id();
                    String profileName = profile.title();
                    ContentItem sameProfile = podcastsState.item;

                    // The hero loader captures callbacks, dataSource and podcastsState, and it is
                    // keyed on all three.
                    boolean invalidLoadHero = composer.changedInstance(callbacks) | composer.changed(dataSource) | composer.changed(state);
                    // The slot read follows the rows loader's, so these two loaders must keep this
                    // order.
                    Object nextLoadHero = composer.rememberedValue();
                    if (invalidLoadHero || nextLoadHero == ComposeSentinels.EMPTY) {
                        // PodcastsHeroLoader is built with trailing 1 and a null fourth argument.
                        nextLoadHero = new PodcastsHeroLoader(callbacks, dataSource, podcastsState, null, 1);
                        composer.updateRememberedValue(nextLoadHero);
                    }
                    Function1 loadHero = (Function1) nextLoadHero;

                    boolean invalidOnCardChosen = composer.changed(dataSource);
                    Object nextOnCardChosen = composer.rememberedValue();
                    if (invalidOnCardChosen || nextOnCardChosen == ComposeSentinels.EMPTY) {
                        // ItemLambda 4 and 5 form the Podcasts pair.
                        nextOnCardChosen = new ItemLambda(dataSource, 4);
                        composer.updateRememberedValue(nextOnCardChosen);
                    }
                    Function1 onCardChosen = (Function1) nextOnCardChosen;

                    boolean invalidOnRowAction = composer.changed(dataSource);
                    Object nextOnRowAction = composer.rememberedValue();
                    if (invalidOnRowAction || nextOnRowAction == ComposeSentinels.EMPTY) {
                        nextOnRowAction = new ItemLambda(dataSource, 5);
                        composer.updateRememberedValue(nextOnRowAction);
                    }
                    Function1 onRowAction = (Function1) nextOnRowAction;

                    boolean invalidToggleList = composer.changed(dataSource);
                    Object nextToggleList = composer.rememberedValue();
                    if (invalidToggleList || nextToggleList == ComposeSentinels.EMPTY) {
                        // ToggleLambda 3 is the last of the four tab toggles.
                        nextToggleList = new ToggleLambda(dataSource, null, 3);
                        composer.updateRememberedValue(nextToggleList);
                    }
                    Function4 toggleList = (Function4) nextToggleList;

                    // labels
                    ContentType tabType = ContentType.Podcasts;
                    // Uses tabType, that is ContentType.Podcasts, for both lookups, so both labels
                    // come from one LabelEntry or are both null.
                    LabelEntry rowEntry = (LabelEntry) labelsByKey.get(KeyUtils.keyOf(profile, tabType));
                    String rowLabel = rowEntry != null ? rowEntry.title : null;
                    LabelEntry cardEntry = (LabelEntry) labelsByKey.get(KeyUtils.keyOf(profile, tabType));
                    String cardLabel = cardEntry != null ? cardEntry.subtitle : null;

                    // Rebuilt on a new labelsByKey map or a new podcastsState.
                    boolean invalidOnSelection = composer.changed(labelsByKey) | composer.changed(state);
                    Object nextOnSelection = composer.rememberedValue();
                    if (invalidOnSelection || nextOnSelection == ComposeSentinels.EMPTY) {
                        // ListenerLambda 20 serves Podcasts.
                        nextOnSelection = new ListenerLambda(labelsByKey, 20, podcastsState);
                        composer.updateRememberedValue(nextOnSelection);
                    }
                    Function2 onSelection = (Function2) nextOnSelection;

                    // onOpen and onPlay share one lambda class and the same keys, and
                    // differ only in the last constructor argument.
                    boolean invalidOnOpen = composer.changed(actions) | composer.changed(dataSource) | composer.changed(context) | composer.changed(state);
                    // Reads the onOpen slot. The alias assignment below does not touch the
                    // composer and could sit anywhere before the HomeScreen call.
                    Object nextOnOpen = composer.rememberedValue();
                    // shownProfile refers to the same item as profile and sameProfile, and it is
                    // the value given to HomeScreen.
                    ContentItem shownProfile = sameProfile;
                    if (invalidOnOpen || nextOnOpen == ComposeSentinels.EMPTY) {
                        // PodcastLambda takes the same six inputs as the other tab lambdas, with 0
                        // for open.
                        nextOnOpen = new PodcastLambda(podcastsState, actions, context, dataSource, events, uiState, 0);
                        composer.updateRememberedValue(nextOnOpen);
                    }
                    Function1 onOpen = (Function1) nextOnOpen;

                    boolean invalidOnPlay = composer.changed(actions) | composer.changed(dataSource) | composer.changed(context) | composer.changed(state);
                    Object nextOnPlay = composer.rememberedValue();
                    if (invalidOnPlay || nextOnPlay == ComposeSentinels.EMPTY) {
                        // Trailing 1 builds the play variant.
                        nextOnPlay = new PodcastLambda(podcastsState, actions, context, dataSource, events, uiState, 1);
                        composer.updateRememberedValue(nextOnPlay);
                    }
                    Function1 onPlay = (Function1) nextOnPlay;

                    boolean invalidOnNavigate = composer.changed(state);
                    Object nextOnNavigate = composer.rememberedValue();
                    if (invalidOnNavigate || nextOnNavigate == ComposeSentinels.EMPTY) {
                        // NavigateLambda 16 is the Podcasts one.
                        nextOnNavigate = new NavigateLambda(podcastsState, events, uiState, 16);
                        composer.updateRememberedValue(nextOnNavigate);
                    }

                    // Podcasts passes its own rows and hero loaders (PodcastRowsOrStreamLoader,
                    // PodcastsHeroLoader). It passes null for findTitles, onFailure and the four
                    // callbacks only Home supplies.
                    HomeContentRenderer.HomeScreen(loadRows, episodeRepository, seriesRepository, profileId, profileName, shownProfile, tabType, loadHero, null, onCardChosen, onRowAction, toggleList, rowLabel, cardLabel, onSelection, null, null, null, null, null, onOpen, onPlay, (Function1) nextOnNavigate, composer, 1572864, 1016064);

                    // Closes the Podcasts group after HomeScreen.
                    composer.endReplaceableGroup();
                } else if (state instanceof NewState) {
                    // New follows the MyList layout, but its loader captures callbacks instead of
                    // the state.
                    composer.startReplaceableGroup(850709111);

                    NewState newState = (NewState) state;

                    // title() runs before any slot is read, so a null item throws before the group
                    // caches anything.
                    String profileName = newState.item.title();
                    ContentItem profile = newState.item;

                    // The rows loader captures callbacks and dataSource but not newState, so
                    // state is not one of its keys.
                    boolean invalidLoadRows = composer.changedInstance(callbacks) | composer.changed(dataSource);
                    // Rebuilt when callbacks is a different instance or dataSource changed.
                    Object nextLoadRows = composer.rememberedValue();
                    if (invalidLoadRows || nextLoadRows == ComposeSentinels.EMPTY) {
                        // NewTitlesLoader has no trailing integer, unlike most loaders here.
                        nextLoadRows = new NewTitlesLoader(callbacks, dataSource, null);
                        composer.updateRememberedValue(nextLoadRows);
                    }
                    // Cast to Function1, the same shape as MyList's loader, because EmptyState
                    // takes a one-argument loader.
                    Function1 loadRows = (Function1) nextLoadRows;

                    boolean invalidOnNavigate = composer.changed(state);
                    Object nextOnNavigate = composer.rememberedValue();
                    if (invalidOnNavigate || nextOnNavigate == ComposeSentinels.EMPTY) {
                        // OpenLambda plays the part NavigationLambda plays in MyList, with 0 for
                        // navigation and 1 for opening.
                        nextOnNavigate = new OpenLambda(newState, events, uiState, 0);
                        composer.updateRememberedValue(nextOnNavigate);
                    }
                    Function1 onNavigate = (Function1) nextOnNavigate;

                    // Same key as onNavigate. The instances differ only by trailing integer.
                    boolean invalidOnOpen = composer.changed(state);
                    Object nextOnOpen = composer.rememberedValue();
                    if (invalidOnOpen || nextOnOpen == ComposeSentinels.EMPTY) {
                        nextOnOpen = new OpenLambda(newState, events, uiState, 1);
                        composer.updateRememberedValue(nextOnOpen);
                    }
                    Function1 onOpen = (Function1) nextOnOpen;

                    // No key: this instance lasts until the group leaves the composition.
                    Object nextOnBack = composer.rememberedValue();
                    if (nextOnBack == ComposeSentinels.EMPTY) {
                        // BackLambda 7 belongs to New.
                        nextOnBack = new BackLambda(events, uiState, 7);
                        composer.updateRememberedValue(nextOnBack);
                    }
                    // The cast to Function0 matches the other back callbacks.
                    Function0 onBack = (Function0) nextOnBack;

                    // The heading and the empty-list text are fixed literals; the profile name and
                    // the item are passed after them.
                    EmptyStateScreen.EmptyState(
                            "Novedad y Popular",
                            "No hay novedades por ahora.",
                            profileName,
                            profile,
                            ContentType.New,
                            loadRows,
                            onNavigate,
                            onOpen,
                            onBack,
                            composer,
                            100687926
                    );

                    // Closes the New group after EmptyState.
                    composer.endReplaceableGroup();
                } else if (state instanceof DetailState) {
                    // Detail drives DetailsScreen with a stream loader, a related-titles loader, a
                    // list toggle and navigation callbacks.
                    composer.startReplaceableGroup(1828594291);

                    DetailState detailState = (DetailState) state;

                    // The item is taken from the state and passed directly. It is not dereferenced
                    // here, so a null item reaches DetailsScreen unchanged.
                    ContentItem item = detailState.item;

                    // Keyed on state and dataSource because the stream loader captures detailState
                    // and dataSource.
                    boolean invalidStartStream = composer.changed(state) | composer.changed(dataSource);
                    Object nextStartStream = composer.rememberedValue();
                    if (invalidStartStream || nextStartStream == ComposeSentinels.EMPTY) {
                        // Same class as the Podcasts rows loader, with detailState in the first
                        // position and trailing 1.
                        nextStartStream = new PodcastRowsOrStreamLoader(detailState, dataSource, null, 1);
                        composer.updateRememberedValue(nextStartStream);
                    }
                    Function2 startStream = (Function2) nextStartStream;

                    // All three captured inputs are compared. callbacks is compared by instance,
                    // as in every other branch.
                    boolean invalidLoadRelated = composer.changedInstance(callbacks) | composer.changed(dataSource) | composer.changed(state);
                    Object nextLoadRelated = composer.rememberedValue();
                    if (invalidLoadRelated || nextLoadRelated == ComposeSentinels.EMPTY) {
                        // RelatedTitlesLoader has no trailing integer and takes null as its fourth
                        // argument.
                        nextLoadRelated = new RelatedTitlesLoader(callbacks, dataSource, detailState, null);
                        composer.updateRememberedValue(nextLoadRelated);
                    }
                    Function1 loadRelated = (Function1) nextLoadRelated;

                    // Both captured inputs are keys, so a new detailState rebuilds the toggle.
                    boolean invalidSetInList = composer.changed(dataSource) | composer.changed(state);
                    Object nextSetInList = composer.rememberedValue();
                    if (invalidSetInList || nextSetInList == ComposeSentinels.EMPTY) {
                        // DetailsListToggle is cast to Function3 below, the only three-argument
                        // callback in this branch.
                        nextSetInList = new DetailsListToggle(dataSource, detailState, null);
                        composer.updateRememberedValue(nextSetInList);
                    }
                    Function3 setInList = (Function3) nextSetInList;

                    // ShowLambda gets the same four keys as the tab open and play lambdas.
                    boolean invalidOnPlay = composer.changed(actions) | composer.changed(dataSource) | composer.changed(context) | composer.changed(state);
                    Object nextOnPlay = composer.rememberedValue();
                    if (invalidOnPlay || nextOnPlay == ComposeSentinels.EMPTY) {
                        // ShowLambda 4 is built here and ShowLambda 5 in Settings.
                        nextOnPlay = new ShowLambda(detailState, actions, context, dataSource, events, uiState, 4);
                        composer.updateRememberedValue(nextOnPlay);
                    }
                    Function1 onPlay = (Function1) nextOnPlay;

                    // NavigateLambda 17 fills the onOpen position here, keyed only on the state
                    // object.
                    boolean invalidOnOpen = composer.changed(state);
                    Object nextOnOpen = composer.rememberedValue();
                    if (invalidOnOpen || nextOnOpen == ComposeSentinels.EMPTY) {
                        nextOnOpen = new NavigateLambda(detailState, events, uiState, 17);
                        composer.updateRememberedValue(nextOnOpen);
                    }
                    Function1 onOpen = (Function1) nextOnOpen;

                    // The back callback is created once and never rebuilt.
                    Object nextOnBack = composer.rememberedValue();
                    // Built on the first pass only; nothing else triggers a rebuild.
                    if (nextOnBack == ComposeSentinels.EMPTY) {
                        // BackLambda 8 belongs to Detail.
                        nextOnBack = new BackLambda(events, uiState, 8);
                        composer.updateRememberedValue(nextOnBack);
                    }
                    // Passed last among the callbacks, ahead of the composer.
                    Function0 onBack = (Function0) nextOnBack;

                    // The remembered callbacks are passed in the order they were read from their
                    // slots.
                    DetailsScreen.show(
                            item,
                            startStream,
                            loadRelated,
                            setInList,
                            onPlay,
                            onOpen,
                            onBack,
                            composer,
                            1572864
                    );

                    // Closes the Detail group after DetailsScreen.
                    composer.endReplaceableGroup();
                } else if (state instanceof SettingsState) {
                    // Settings reads three repositories, three loaders, details labels and five
                    // navigation callbacks.
                    composer.startReplaceableGroup(1828699892);

                    SettingsState settingsState = (SettingsState) state;

                    // Not dereferenced until profile.id() below, after three slots have been read.
                    ContentItem profile = settingsState.item;

                    // The same reference as profile. It is the one passed to
                    // ProfileSettingsScreen.
                    ContentItem sameProfile = settingsState.item;

                    // These three repository getters are called fresh on every pass, like those in
                    // other branches.
                    HomeRowsRepository homeRowsRepository = dataSource.homeRowsRepository();
                    ProfileSettingsRepository profileSettingsRepository = dataSource.profileSettingsRepository();
                    AvatarRepository avatarRepository = dataSource.avatarRepository();

                    // HistoryCardsLoader captures dataSource and settingsState, so both are keys.
                    boolean invalidLoadWatched = composer.changed(dataSource) | composer.changed(state);
                    Object nextLoadWatched = composer.rememberedValue();
                    if (invalidLoadWatched || nextLoadWatched == ComposeSentinels.EMPTY) {
                        // Trailing 0 for watched items; trailing 1 below builds the second
                        // instance.
                        nextLoadWatched = new HistoryCardsLoader(dataSource, settingsState, null, 0);
                        composer.updateRememberedValue(nextLoadWatched);
                    }
                    Function1 loadWatched = (Function1) nextLoadWatched;

                    // Identical keys to loadWatched, with a separate slot and a separate
                    // comparison.
                    boolean invalidLoadContinue = composer.changed(dataSource) | composer.changed(state);
                    Object nextLoadContinue = composer.rememberedValue();
                    if (invalidLoadContinue || nextLoadContinue == ComposeSentinels.EMPTY) {
                        nextLoadContinue = new HistoryCardsLoader(dataSource, settingsState, null, 1);
                        composer.updateRememberedValue(nextLoadContinue);
                    }
                    Function1 loadContinue = (Function1) nextLoadContinue;

                    // This loader captures only dataSource, so a new SettingsState keeps the
                    // cached instance.
                    boolean invalidLoadRows = composer.changed(dataSource);
                    Object nextLoadRows = composer.rememberedValue();
                    if (invalidLoadRows || nextLoadRows == ComposeSentinels.EMPTY) {
                        // HeroOrRowsLoader 3 is the Settings instance.
                        nextLoadRows = new HeroOrRowsLoader(dataSource, null, 3);
                        composer.updateRememberedValue(nextLoadRows);
                    }
                    Function1 loadRows = (Function1) nextLoadRows;

                    // A null item throws here, after the three loader slots have been read.
                    String profileId = profile.id();
                    Map details = this.details;
                    // Both labels are looked up by profile.id() in details. A missing entry gives
                    // null for that label.
                    DetailLabels titleEntry = (DetailLabels) details.get(profileId);
                    // Title from the DetailLabels entry for this profile id, or null when details
                    // has none.
                    String detailTitle = titleEntry != null ? titleEntry.title() : null;
                    // Looks up the same id again, so the subtitle comes from the same entry or is
                    // null together with the title.
                    DetailLabels subtitleEntry = (DetailLabels) details.get(profile.id());
                    String detailSubtitle = subtitleEntry != null ? subtitleEntry.subtitle() : null;

                    // Keyed on details and state because the listener captures details and
                    // settingsState.
                    boolean invalidOnLabels = composer.changed(details) | composer.changed(state);
                    // The slot read follows the three loaders' slots.
                    Object nextOnLabels = composer.rememberedValue();
                    if (invalidOnLabels || nextOnLabels == ComposeSentinels.EMPTY) {
                        // Settings uses ListenerLambda 21 with details in place of labelsByKey.
                        nextOnLabels = new ListenerLambda(details, 21, settingsState);
                        composer.updateRememberedValue(nextOnLabels);
                    }
                    Function2 onLabels = (Function2) nextOnLabels;

                    boolean invalidOnNavigate = composer.changed(state);
                    Object nextOnNavigate = composer.rememberedValue();
                    if (invalidOnNavigate || nextOnNavigate == ComposeSentinels.EMPTY) {
                        // SettingsNavigateLambda is built with 0 here and 1 for onSection below,
                        // both keyed only on the state object.
                        nextOnNavigate = new SettingsNavigateLambda(settingsState, events, uiState, 0);
                        composer.updateRememberedValue(nextOnNavigate);
                    }
                    Function1 onNavigate = (Function1) nextOnNavigate;

                    // ShowLambda 5 uses the same four keys as the Detail play callback.
                    boolean invalidOnOpen = composer.changed(actions) | composer.changed(dataSource) | composer.changed(context) | composer.changed(state);
                    Object nextOnOpen = composer.rememberedValue();
                    if (invalidOnOpen || nextOnOpen == ComposeSentinels.EMPTY) {
                        nextOnOpen = new ShowLambda(settingsState, actions, context, dataSource, events, uiState, 5);
                        composer.updateRememberedValue(nextOnOpen);
                    }
                    Function1 onOpen = (Function1) nextOnOpen;

                    // Same key as onNavigate; the two instances differ only in the trailing
                    // integer.
                    boolean invalidOnSection = composer.changed(state);
                    Object nextOnSection = composer.rememberedValue();
                    if (invalidOnSection || nextOnSection == ComposeSentinels.EMPTY) {
                        nextOnSection = new SettingsNavigateLambda(settingsState, events, uiState, 1);
                        composer.updateRememberedValue(nextOnSection);
                    }
                    Function1 onSection = (Function1) nextOnSection;

                    // onSwitchProfile and onBack are created once and never rebuilt, even when uiState
                    // or events is replaced.
                    Object nextOnSwitchProfile = composer.rememberedValue();
                    // Built once, like onBack below, whatever changes afterwards.
                    if (nextOnSwitchProfile == ComposeSentinels.EMPTY) {
                        // BackLambda 9 fills the onSwitchProfile position.
                        nextOnSwitchProfile = new BackLambda(events, uiState, 9);
                        composer.updateRememberedValue(nextOnSwitchProfile);
                    }
                    Function0 onSwitchProfile = (Function0) nextOnSwitchProfile;

                    Object nextOnBack = composer.rememberedValue();
                    if (nextOnBack == ComposeSentinels.EMPTY) {
                        // BackLambda 10 belongs to the Settings back action.
                        nextOnBack = new BackLambda(events, uiState, 10);
                        composer.updateRememberedValue(nextOnBack);
                    }
                    Function0 onBack = (Function0) nextOnBack;

                    // Receives sameProfile, the same object as profile, followed by the
                    // repositories, loaders, labels and callbacks in slot order.
                    ProfileSettingsScreen.show(
                            sameProfile,
                            homeRowsRepository,
                            profileSettingsRepository,
                            avatarRepository,
                            loadWatched,
                            loadContinue,
                            loadRows,
                            detailTitle,
                            detailSubtitle,
                            onLabels,
                            onNavigate,
                            onOpen,
                            onSection,
                            onSwitchProfile,
                            onBack,
                            composer,
                            0
                    );

                    // Closes the Settings group once the screen returns.
                    composer.endReplaceableGroup();
                } else if (state instanceof PlayerState) {
                    // Player hands its stream and three callbacks to PlayerScreen.playerHost.
                    composer.startReplaceableGroup(1828747006);

                    PlayerState playerState = (PlayerState) state;

                    // The title, subtitle and URL are read every pass and are not remembered.
                    String title = playerState.title();
                    String subtitle = playerState.subtitle();
                    // A null stream() throws NullPointerException before any slot is read.
                    String url = playerState.stream().url();

                    // PlayerLambda captures playerState, events and uiState, but only the state
                    // object is a key.
                    boolean invalidOnProgress = composer.changed(state);
                    Object nextOnProgress = composer.rememberedValue();
                    if (invalidOnProgress || nextOnProgress == ComposeSentinels.EMPTY) {
                        // PlayerLambda takes no trailing integer.
                        nextOnProgress = new PlayerLambda(playerState, events, uiState);
                        composer.updateRememberedValue(nextOnProgress);
                    }
                    Function2 onProgress = (Function2) nextOnProgress;

                    // Built once, like every BackLambda here.
                    Object nextOnStop = composer.rememberedValue();
                    if (nextOnStop == ComposeSentinels.EMPTY) {
                        // BackLambda 11 belongs to the player.
                        nextOnStop = new BackLambda(events, uiState, 11);
                        composer.updateRememberedValue(nextOnStop);
                    }
                    Function0 onStop = (Function0) nextOnStop;

                    // Keyed on the state object, so a new PlayerState rebuilds the end callback.
                    boolean invalidOnEnd = composer.changed(state);
                    Object nextOnEnd = composer.rememberedValue();
                    if (invalidOnEnd || nextOnEnd == ComposeSentinels.EMPTY) {
                        // NavigateLambda 18 serves the player's end event.
                        nextOnEnd = new NavigateLambda(playerState, events, uiState, 18);
                        composer.updateRememberedValue(nextOnEnd);
                    }

                    // dataSource is passed directly as the first argument instead of a repository
                    // fetched from it.
                    PlayerScreen.playerHost(
                            dataSource,
                            title,
                            subtitle,
                            url,
                            onProgress,
                            onStop,
                            (Function1) nextOnEnd,
                            composer,
                            196608
                    );
                    // Closes the Player group after playerHost.
                    composer.endReplaceableGroup();
                } else if (state instanceof VideoState) {
                    // Video reads seventeen values from the state and builds five callbacks for
                    // VideoPlayerHost.
                    composer.startReplaceableGroup(1828800278);

                    VideoState videoState = (VideoState) state;

                    // All the accessor results below are read on every pass and passed on
                    // directly, none of them remembered.
                    String title = videoState.title();
                    String subtitle = videoState.subtitle();

                    String cover = videoState.cover();
                    String backdrop = videoState.backdrop();

                    // A null category() throws NullPointerException before any slot is read.
                    String typeLabel = videoState.category().label();
                    String source = videoState.source();

                    String id = videoState.id();
                    // Boxed Double, so a missing rating can travel as null.
                    Double rating = videoState.rating();

                    List genres = videoState.genres();
                    String date = videoState.date();
                    String duration = videoState.duration();

                    String hls = videoState.hls();
                    String dash = videoState.dash();

                    // Boxed Boolean; startMs, read just after, is a primitive long.
                    Boolean live = videoState.live();
                    long startMs = videoState.startMs();

                    String thumbnailId = videoState.thumbnailId();

                    // The only repository this branch fetches; it goes straight to
                    // VideoPlayerHost.
                    PlayerRepository playerRepository = dataSource.playerRepository();

                    // loadHomeRows and loadNewRows capture only dataSource, so it is their only key.
                    boolean invalidLoadHomeRows = composer.changed(dataSource);
                    // The first slot in this group, because nothing above reads the composer.
                    Object nextLoadHomeRows = composer.rememberedValue();
                    if (invalidLoadHomeRows || nextLoadHomeRows == ComposeSentinels.EMPTY) {
                        // VideoLambda 0 and 1 fill the two row-loader positions.
                        nextLoadHomeRows = new VideoLambda(dataSource, null, 0);
                        composer.updateRememberedValue(nextLoadHomeRows);
                    }
                    Function1 loadHomeRows = (Function1) nextLoadHomeRows;

                    // Same key as loadHomeRows; the slots differ only in position.
                    boolean invalidLoadNewRows = composer.changed(dataSource);
                    Object nextLoadNewRows = composer.rememberedValue();
                    if (invalidLoadNewRows || nextLoadNewRows == ComposeSentinels.EMPTY) {
                        nextLoadNewRows = new VideoLambda(dataSource, null, 1);
                        composer.updateRememberedValue(nextLoadNewRows);
                    }
                    Function1 loadNewRows = (Function1) nextLoadNewRows;

                    // The stream loader captures dataSource and videoState, so both are compared.
                    boolean invalidStartStream = composer.changed(dataSource) | composer.changed(state);
                    Object nextStartStream = composer.rememberedValue();
                    if (invalidStartStream || nextStartStream == ComposeSentinels.EMPTY) {
                        // VideoStreamLoader takes null as its last argument and no trailing
                        // integer.
                        nextStartStream = new VideoStreamLoader(dataSource, videoState, null);
                        composer.updateRememberedValue(nextStartStream);
                    }
                    Function2 startStream = (Function2) nextStartStream;

                    // Splitting this out fixes the call order at dataSource, then state, callbacks
                    // and context. A rewrite must keep that order so each comparison stays matched
                    // with its stored value.
                    boolean invalidDataSource = composer.changed(dataSource);
                    boolean invalidStartSourceStream = composer.changed(state) | invalidDataSource | composer.changedInstance(callbacks) | composer.changed(context);
                    Object nextStartSourceStream = composer.rememberedValue();
                    // Rebuilt when any of the four captured inputs changed or the slot is empty.
                    if (invalidStartSourceStream || nextStartSourceStream == ComposeSentinels.EMPTY) {
                        // Captures four inputs. callbacks is compared by instance and the others
                        // with changed.
                        nextStartSourceStream = new VideoSourceStreamLoader(videoState, callbacks, context, dataSource, null);
                        composer.updateRememberedValue(nextStartSourceStream);
                    }
                    Function2 startSourceStream = (Function2) nextStartSourceStream;

                    // No key check, so this close callback is built once for the group.
                    Object nextOnClose = composer.rememberedValue();
                    if (nextOnClose == ComposeSentinels.EMPTY) {
                        // BackLambda 12 is the highest trailing integer used for BackLambda here.
                        nextOnClose = new BackLambda(events, uiState, 12);
                        composer.updateRememberedValue(nextOnClose);
                    }

                    // The video values go in the order they were read, followed by the repository
                    // and the five callbacks.
                    PlayerUtils.VideoPlayerHost(title, subtitle, cover, backdrop, typeLabel, source, id, rating, genres, date, duration, hls, dash, live, startMs, thumbnailId, playerRepository, loadHomeRows, loadNewRows, startStream, startSourceStream, (Function0) nextOnClose, composer, 0);

                    // Closes the Video group once VideoPlayerHost returns.
                    composer.endReplaceableGroup();
                } else {
                    // A state type without a branch still opens and closes an empty group, so the
                    // group calls stay paired before the throw.
                    composer.startReplaceableGroup(1828208843);
                    composer.endReplaceableGroup();
                    // Thrown for any unmatched ScreenState type and for a null state value.
                    throw new UnhandledStateException();
                }

            }

        }
        else {
            // Taken when shouldExecute returned false. No state is read, no slot is touched and no
            // screen function runs.
            composer.skipToGroupEnd();
        }
        // Every path that does not throw returns the same Unit instance.
        return Unit.INSTANCE;
    }
}
