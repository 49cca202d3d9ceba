package unnamed;

import kotlin.jvm.functions.Function1;

/** The hero loader, suspend () -> HomeContent (op o.s); the kind is the screen that asks; kind 3, the settings, loads the home rows (Result). */
public final class HeroOrRowsLoader implements Function1 {
    private final ApiProvider dataSource;
    private final int kind;

    public HeroOrRowsLoader(ApiProvider dataSource, kotlin.coroutines.Continuation completion, int kind) {
        this.dataSource = dataSource;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object completion) {
        if (kind == 3) {
            return dataSource.homeRowsRepository().rows((kotlin.coroutines.Continuation) completion);
        }
        return dataSource.hero((kotlin.coroutines.Continuation) completion);
    }
}
