package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** 25: retry after an error; 26: signed in; both go to loading. 27: back from the PIN to the profiles. */
public final class ClickLambda implements Function0 {
    private final int kind;
    private final StateHolder uiState;

    public ClickLambda(int kind, StateHolder uiState) {
        this.kind = kind;
        this.uiState = uiState;
    }

    @Override
    public Object invoke() {
        uiState.setValue(kind == 27 ? new ProfileChoiceState(false, List.of(), List.of(), List.of()) : LoadingState.INSTANCE);
        return Unit.INSTANCE;
    }
}
