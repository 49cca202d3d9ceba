/*
 * A Function0 callback whose two constructors store different arguments in the same untyped first
 * and second fields, which invoke casts back by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 11: the loading screen's start. Kind 12: the PIN was accepted, home opens for the profile. */
public final class CallbackLambda implements Function0 {
    private final Object first;
    private final Object second;
    private final StateHolder uiState;
    private final int kind;

    public CallbackLambda(ActionScope actions, ApiProvider dataSource, StateHolder uiState, int kind) {
        this.first = actions;
        this.second = dataSource;
        this.uiState = uiState;
        this.kind = kind;
    }

    public CallbackLambda(ProfileState state, StateHolder events, StateHolder uiState, int kind) {
        this.first = state;
        this.second = events;
        this.uiState = uiState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 12 reads a ProfileState. Every other kind casts first to ActionScope and
        // second to ApiProvider, so a constructor that does not match the kind throws.
        if (kind == 12) {
            uiState.setValue(new HomeState(((ProfileState) first).item));
        } else {
            ((ApiProvider) second).start((ActionScope) first, uiState);
        }
        return Unit.INSTANCE;
    }
}
