/*
 * Receives a position and a duration as Numbers in milliseconds. Once the duration is positive and
 * the position has reached it, it runs BackLambda kind 11 with the held events and UI state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The player's progress (position, duration in ms): at the end it goes back. */
public final class PlayerLambda implements Function2 {
    private final PlayerState state;
    private final StateHolder events;
    private final StateHolder uiState;
    public PlayerLambda(PlayerState state, StateHolder events, StateHolder uiState) {
        this.state = state;
        this.events = events;
        this.uiState = uiState;
    }

    @Override
    public Object invoke(Object position, Object duration) {
        long total = ((Number) duration).longValue();
        // A zero or negative duration never triggers the back step, even though a position of 0
        // would otherwise reach it.
        if (total > 0 && ((Number) position).longValue() >= total) {
            new BackLambda(events, uiState, 11).invoke();
        }
        return Unit.INSTANCE;
    }
}
