/*
 * Lets Java composable code run against a Compose composer and read its state as plain fields. The
 * wrapper holds the real composer and copies inserting and compositeKeyHash into public fields at
 * construction and after each void forward. Restart groups come back through the wrapper itself
 * and a ScopeUpdate, so Java code can chain on startRestartGroup and register its restart block on
 * what endRestartGroup returns. The fields are only as current as the last synced call, so they
 * must be read after going through this wrapper and not through the inner composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * The composer handed to the Java composables: implements Composer by forwarding to the real one, plus what
 * the code uses beyond Composer's public members. inserting and compositeKeyHash are read as fields, so every
 * forwarded call that moves through groups refreshes them (sync); endRestartGroup hands back a ScopeUpdate,
 * into whose field the code writes its restart block.
 */
public class ComposerWrapper implements Composer {
    /**
     * This is always a composer that is not a wrapper, because the constructor strips the wrapper
     * layer, so forwards never pass through a second wrapper.
     */
    public final Composer composer;
    /**
     * Snapshot of getInserting that sync refreshes; it is true while the composer adds new groups
     * instead of reusing old ones.
     */
    public boolean inserting;
    /**
     * Snapshot of getCompositeKeyHashCode as of the last sync.
     */
    public long compositeKeyHash;
    /** Counter2's nesting count of composable calls. */
    public int count;

    public ComposerWrapper(Composer composer) {
        // Wrapping a wrapper reuses its inner composer, so ComposerWrapper(ComposerWrapper(c))
        // forwards straight to c; count starts at 0 and is not copied from the wrapped object.
        this.composer = composer instanceof ComposerWrapper ? ((ComposerWrapper) composer).composer : composer;
        sync();
    }

    /**
     * Runs at construction and after each void forward, so the two fields match the composer from
     * the start and after every group or node step; getters and queries leave them as they are.
     */
    protected void sync() {
        inserting = composer.getInserting();
        compositeKeyHash = composer.getCompositeKeyHashCode();
    }

    /** shouldExecute with the arguments in the order the code passes them. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        // Swaps the arguments into Composer's (parametersChanged, flags) order and returns the
        // real composer's answer.
        return composer.shouldExecute(parametersChanged, flags);
    }

    /** ComposerImpl's end(isNode): ends a node or a replace group. */
    public void endGroup(boolean isNode) {
        // With isNode true the call ends through endNode, which pairs with startNode; with false
        // it ends a replaceable group. Both paths sync through the forwards they call.
        if (isNode) endNode(); else endReplaceableGroup();
    }

    /**
     * Getters forward without sync, so reading them does not refresh the two fields.
     */
    @Override public androidx.compose.runtime.Applier<?> getApplier() { return composer.getApplier(); }
    @Override public boolean getInserting() { return composer.getInserting(); }
    @Override public boolean getSkipping() { return composer.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return composer.getDefaultsInvalid(); }
    @Override public androidx.compose.runtime.RecomposeScope getRecomposeScope() { return composer.getRecomposeScope(); }
    @Override public java.lang.Object getRecomposeScopeIdentity() { return composer.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return composer.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return composer.getCompositeKeyHashCode(); }
    @Override public void startReplaceableGroup(int a0) { composer.startReplaceableGroup(a0); sync(); }
    @Override public void endReplaceableGroup() { composer.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int a0) { composer.startReplaceGroup(a0); sync(); }
    @Override public void endReplaceGroup() { composer.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int a0, java.lang.Object a1) { composer.startMovableGroup(a0, a1); sync(); }
    @Override public void endMovableGroup() { composer.endMovableGroup(); sync(); }
    @Override public void startDefaults() { composer.startDefaults(); sync(); }
    @Override public void endDefaults() { composer.endDefaults(); sync(); }
    /**
     * Returns this with a narrower type, so Java code can write composer =
     * composer.startRestartGroup(key) and keep reading the wrapper's fields.
     */
    @Override public ComposerWrapper startRestartGroup(int key) { composer.startRestartGroup(key); sync(); return this; }
    /**
     * A null scope stays null, so the caller must check for null before writing its restart block;
     * a non-null scope is wrapped in a new ScopeUpdate on each call.
     */
    @Override public ScopeUpdate endRestartGroup() { ScopeUpdateScope scope = composer.endRestartGroup(); sync(); return scope == null ? null : new ScopeUpdate(scope); }
    @Override public void insertMovableContent(androidx.compose.runtime.MovableContent<?> a0, java.lang.Object a1) { composer.insertMovableContent(a0, a1); sync(); }
    @Override public void insertMovableContentReferences(java.util.List<kotlin.Pair<androidx.compose.runtime.MovableContentStateReference, androidx.compose.runtime.MovableContentStateReference>> a0) { composer.insertMovableContentReferences(a0); sync(); }
    @Override public void sourceInformation(java.lang.String a0) { composer.sourceInformation(a0); sync(); }
    @Override public void sourceInformationMarkerStart(int a0, java.lang.String a1) { composer.sourceInformationMarkerStart(a0, a1); sync(); }
    @Override public void sourceInformationMarkerEnd() { composer.sourceInformationMarkerEnd(); sync(); }
    @Override public void skipToGroupEnd() { composer.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean a0) { composer.deactivateToEndGroup(a0); sync(); }
    @Override public void skipCurrentGroup() { composer.skipCurrentGroup(); sync(); }
    /**
     * Node steps sync as well; endGroup(true) ends its node through the endNode forward below.
     */
    @Override public void startNode() { composer.startNode(); sync(); }
    @Override public void startReusableNode() { composer.startReusableNode(); sync(); }
    @Override public <T> void createNode(kotlin.jvm.functions.Function0<? extends T> a0) { composer.createNode(a0); sync(); }
    @Override public void useNode() { composer.useNode(); sync(); }
    @Override public void endNode() { composer.endNode(); sync(); }
    @Override public void startReusableGroup(int a0, java.lang.Object a1) { composer.startReusableGroup(a0, a1); sync(); }
    @Override public void endReusableGroup() { composer.endReusableGroup(); sync(); }
    @Override public void disableReusing() { composer.disableReusing(); sync(); }
    @Override public void enableReusing() { composer.enableReusing(); sync(); }
    @Override public int getCurrentMarker() { return composer.getCurrentMarker(); }
    @Override public void endToMarker(int a0) { composer.endToMarker(a0); sync(); }
    @Override public <V, T> void apply(V a0, kotlin.jvm.functions.Function2<? super T, ? super V, kotlin.Unit> a1) { composer.apply(a0, a1); sync(); }
    /**
     * joinKey, rememberedValue and the changed checks return the real composer's answer unchanged
     * and skip sync.
     */
    @Override public java.lang.Object joinKey(java.lang.Object a0, java.lang.Object a1) { return composer.joinKey(a0, a1); }
    /**
     * An unfilled slot yields Composer.Empty, the value that ComposeSentinels.EMPTY holds.
     */
    @Override public java.lang.Object rememberedValue() { return composer.rememberedValue(); }
    /**
     * Storing a remembered value syncs, while reading one does not.
     */
    @Override public void updateRememberedValue(java.lang.Object a0) { composer.updateRememberedValue(a0); sync(); }
    /**
     * Each overload keeps the argument's primitive type and calls the matching overload of the
     * real composer.
     */
    @Override public boolean changed(java.lang.Object a0) { return composer.changed(a0); }
    @Override public boolean changed(boolean a0) { return composer.changed(a0); }
    @Override public boolean changed(char a0) { return composer.changed(a0); }
    @Override public boolean changed(byte a0) { return composer.changed(a0); }
    @Override public boolean changed(short a0) { return composer.changed(a0); }
    @Override public boolean changed(int a0) { return composer.changed(a0); }
    @Override public boolean changed(float a0) { return composer.changed(a0); }
    @Override public boolean changed(long a0) { return composer.changed(a0); }
    @Override public boolean changed(double a0) { return composer.changed(a0); }
    @Override public boolean changedInstance(java.lang.Object a0) { return composer.changedInstance(a0); }
    @Override public void recordUsed(androidx.compose.runtime.RecomposeScope a0) { composer.recordUsed(a0); sync(); }
    /**
     * This is the Composer form, with the arguments in (parametersChanged, flags) order; the
     * two-argument method above calls the real composer directly, not this one.
     */
    @Override public boolean shouldExecute(boolean a0, int a1) { return composer.shouldExecute(a0, a1); }
    @Override public void recordSideEffect(kotlin.jvm.functions.Function0<kotlin.Unit> a0) { composer.recordSideEffect(a0); sync(); }
    @Override public androidx.compose.runtime.CompositionLocalMap getCurrentCompositionLocalMap() { return composer.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(androidx.compose.runtime.CompositionLocal<T> a0) { return composer.consume(a0); }
    /**
     * Provider starts and ends sync in the same way as the group calls.
     */
    @Override public void startProviders(androidx.compose.runtime.ProvidedValue<?>[] a0) { composer.startProviders(a0); sync(); }
    @Override public void endProviders() { composer.endProviders(); sync(); }
    @Override public void startProvider(androidx.compose.runtime.ProvidedValue<?> a0) { composer.startProvider(a0); sync(); }
    @Override public void endProvider() { composer.endProvider(); sync(); }
    @Override public androidx.compose.runtime.tooling.CompositionData getCompositionData() { return composer.getCompositionData(); }
    @Override public void collectParameterInformation() { composer.collectParameterInformation(); sync(); }
    /**
     * buildContext and the other object getters return what the real composer returns, without
     * wrapping it.
     */
    @Override public androidx.compose.runtime.CompositionContext buildContext() { return composer.buildContext(); }
    @Override public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() { return composer.getApplyCoroutineContext(); }
    @Override public androidx.compose.runtime.ControlledComposition getComposition() { return composer.getComposition(); }
    @Override public void disableSourceInformation() { composer.disableSourceInformation(); sync(); }
}
