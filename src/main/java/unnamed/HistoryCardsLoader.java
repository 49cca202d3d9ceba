package unnamed;

import kotlin.jvm.functions.Function1;

/** Settings: kind 0 the profile's watched titles, kind 1 its half-watched ones, suspend () -> Result of cards. */
public final class HistoryCardsLoader implements Function1 {
    private final ApiProvider dataSource;
    private final SettingsState state;
    private final int kind;

    public HistoryCardsLoader(ApiProvider dataSource, SettingsState state, kotlin.coroutines.Continuation completion, int kind) {
        this.dataSource = dataSource;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object completion) {
        return dataSource.history(state.item.id(), kind == 1, (kotlin.coroutines.Continuation) completion);
    }
}
