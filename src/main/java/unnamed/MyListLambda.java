/*
 * Loads the My list rows for the state's item id. It passes on the continuation it is invoked
 * with, so dataSource.rows runs as a suspend call made from Java, and it returns whatever rows
 * returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** The profile's list, suspend () -> rows. */
public final class MyListLambda implements Function1 {
    private final ApiProvider dataSource;
    private final MyListState state;
    public MyListLambda(ApiProvider dataSource, MyListState state, kotlin.coroutines.Continuation completion, int kind) {
        this.dataSource = dataSource;
        this.state = state;
    }

    @Override
    public Object invoke(Object completion) {
        return dataSource.rows(ContentType.MyList, state.item.id(), (kotlin.coroutines.Continuation) completion);
    }
}
