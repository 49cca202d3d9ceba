package unnamed;

import kotlin.jvm.functions.Function3;

/** Adds the title in details to the profile's list or removes it, suspend (profileId, add) (op l.set). */
public final class DetailsListToggle implements Function3 {
    private final ApiProvider dataSource;
    private final DetailState state;
    public DetailsListToggle(ApiProvider dataSource, DetailState state, kotlin.coroutines.Continuation completion) {
        this.dataSource = dataSource;
        this.state = state;
    }

    @Override
    public Object invoke(Object profileId, Object add, Object completion) {
        return dataSource.setInList((String) profileId, state.item, (Boolean) add, (kotlin.coroutines.Continuation) completion);
    }
}
