package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What ComposerWrapper.endRestartGroup returns: the Java composables write their restart block into block.
 * It is registered with the real ScopeUpdateScope, so at recomposition the block runs with a ComposerWrapper
 * of the real composer.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ScopeUpdate implements ScopeUpdateScope {
    public Function2 block;

    public ScopeUpdate(ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            if (block != null) {
                block.invoke(new ComposerWrapper(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
        this.block = block;
    }
}
