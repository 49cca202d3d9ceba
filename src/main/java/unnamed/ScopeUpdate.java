package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What endRestartGroup returns to the decompiled code, which writes its recompose lambda into a field.
 * It is registered with the real ScopeUpdateScope, so at recomposition the lambda in the field runs with
 * a wrapper of the real composer.
 */
public class ScopeUpdate implements ScopeUpdateScope {
    public Object block;

    public ScopeUpdate(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            Object lambda = block();
            if (lambda != null) {
                ((Function2) lambda).invoke(wrap(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    protected Object block() {
        return block;
    }

    protected Composer wrap(Composer composer) {
        return new UiComposer(composer);
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        this.block = block;
    }
}
