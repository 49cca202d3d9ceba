package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Keeps the card last chosen on a screen (kinds 0-7: the sections' card and row actions) as the selected title. */
public final class ItemLambda implements Function1 {
    private final ApiProvider dataSource;
    private final int kind;
    public ItemLambda(ApiProvider dataSource, int kind) {
        this.dataSource = dataSource;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        dataSource.selected.setValue((ContentItem) item);
        return Unit.INSTANCE;
    }
}
