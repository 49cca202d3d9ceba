package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

/** The composer wrapper (Bundle2) under its short names; the fields S (inserting) and T (key hash) too. */
public class z10 extends Bundle2 {
    public boolean S;
    public long T;

    public z10(Composer composer) {
        super(composer);
    }

    @Override
    protected void sync() {
        super.sync();
        S = inserting;
        T = compositeKeyHash;
    }

    public z10 c0(int key) {
        startRestartGroup(key);
        return this;
    }

    public sh2 t() {
        ScopeUpdateScope scope = endRestartGroup();
        return scope == null ? null : new sh2(scope);
    }

    public boolean S(int flags, boolean parametersChanged) {
        return shouldExecute(flags, parametersChanged);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public Object P() {
        Object value = rememberedValue();
        return value == ComposeSentinels.EMPTY ? t10.a : value;
    }

    public void l0(Object value) {
        updateRememberedValue(value);
    }

    public m72 l() {
        return m72.of(getCurrentCompositionLocalMap());
    }

    public <T> T j(CompositionLocal<T> local) {
        return consume(local);
    }

    public void e0() {
        startReusableNode();
    }

    public void k(Function0 factory) {
        createNode(factory);
    }

    public void o0() {
        useNode();
    }

    public void a0(int key) {
        startReplaceGroup(key);
    }

    public void V() {
        skipToGroupEnd();
    }

    public void p(boolean isNode) {
        endGroup(isNode);
    }
}
