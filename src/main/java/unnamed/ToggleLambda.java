package unnamed;

import kotlin.jvm.functions.Function4;

/** Adds a title to or removes it from the profile's list, suspend (profileId, item, add) (op l.set). */
public final class ToggleLambda implements Function4 {
    private final ApiProvider dataSource;
    private final int kind;
    public ToggleLambda(ApiProvider dataSource, kotlin.coroutines.Continuation completion, int kind) {
        this.dataSource = dataSource;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object profileId, Object item, Object add, Object completion) {
        return dataSource.setInList((String) profileId, (ContentItem) item, (Boolean) add, (kotlin.coroutines.Continuation) completion);
    }
}
