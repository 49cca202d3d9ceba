package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A profile was chosen: its PIN check when it has one, else its home. */
public final class SelectLambda implements Function1 {
    private final StateHolder uiState;
    private final StateHolder events;
    private final int kind;

    public SelectLambda(StateHolder uiState, StateHolder events, int kind) {
        this.uiState = uiState;
        this.events = events;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ContentItem profile = (ContentItem) value;
        events.setValue(null);
        uiState.setValue("PIN".equals(profile.mediaKind()) ? new ProfileState(profile) : new HomeState(profile));
        return Unit.INSTANCE;
    }
}
