package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/** ScopeUpdate under its short name: the recompose lambda is written into d, and runs with a z10. */
public class sh2 extends ScopeUpdate {
    public Object d;

    public sh2(ScopeUpdateScope scope) {
        super(scope);
    }

    @Override
    protected Object block() {
        return d != null ? d : block;
    }

    @Override
    protected Composer wrap(Composer composer) {
        return new z10(composer);
    }
}
