package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A screen's failure (what failed, why): kept as the app's message, which the error screen shows. */
public final class HandlerLambda implements Function2 {
    private final ApiProvider dataSource;
    private final int kind;
    public HandlerLambda(ApiProvider dataSource, int kind, byte unused) {
        this.dataSource = dataSource;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object title, Object message) {
        dataSource.uiModelState.setValue(new UiModel(title + ": " + message));
        return Unit.INSTANCE;
    }
}
