package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Change account from the profile choice: back to sign-in. */
public final class AuthLambda implements Function0 {
    private final ActionScope actions;
    private final ApiProvider dataSource;
    private final StateHolder events;
    private final StateHolder uiState;

    public AuthLambda(ActionScope actions, ApiProvider dataSource, StateHolder events, StateHolder uiState) {
        this.actions = actions;
        this.dataSource = dataSource;
        this.events = events;
        this.uiState = uiState;
    }

    @Override
    public Object invoke() {
        events.setValue(null);
        uiState.setValue(AuthState.INSTANCE);
        return Unit.INSTANCE;
    }
}
