package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose's Modifier, over the modifier it wraps. */
public interface ku1 extends Modifier {
    Modifier modifier();

    @Override
    default <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return modifier().foldIn(initial, operation);
    }

    @Override
    default <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return modifier().foldOut(initial, operation);
    }

    @Override
    default boolean any(Function1<? super Element, Boolean> predicate) {
        return modifier().any(predicate);
    }

    @Override
    default boolean all(Function1<? super Element, Boolean> predicate) {
        return modifier().all(predicate);
    }

    /** then. */
    default ku1 e(Modifier other) {
        return of(then(other));
    }

    static ku1 of(Modifier modifier) {
        return modifier instanceof ku1 ? (ku1) modifier : () -> modifier;
    }
}
