package unnamed;

import androidx.compose.animation.core.Transition;

/** Compose Transition.Segment under its short name: a = isTransitioningTo. */
public interface rc3 extends Transition.Segment<Object> {
    default boolean a(Object initialState, Object targetState) {
        return isTransitioningTo(initialState, targetState);
    }
}
