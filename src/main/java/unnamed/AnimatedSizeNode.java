/*
 * Lays out one child whose size, alignment offset and slide are animated while an enter/exit
 * visibility transition runs. measure takes one of three paths. During lookahead it measures the
 * child and records the result in lookaheadSize. When isEnabled returns false it lays the child
 * out as measured. Otherwise it builds the layer's alpha, scale and origin animations, animates
 * the size from the recorded lookahead size (or this pass's measurement), and places the child at
 * its aligned position plus slide. The alignment is fixed while a transition runs and cleared once
 * it settles; reset forgets the recorded lookahead size.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AnimatedSizeNode extends MeasureNode {
    public AnimTransition transition;
    public DeferredAnimation sizeAnimation;
    public DeferredAnimation offsetAnimation;
    public DeferredAnimation slideAnimation;
    public EnterSpec enter;
    public ExitSpec exit;
    public Function0 isEnabled;
    public LayerAnimations layerAnimations;
    /**
     * Packed size with the width in the high 32 bits and the height in the low 32 bits, matching
     * how measure packs a measured child.
     */
    public long lookaheadSize;
    /**
     * Alignment used for the current transition. It is null between transitions, so the next
     * transition computes a fresh one.
     */
    public AlignmentRule alignment;
    /**
     * Passed as the spec argument to the size animation; slideSpec plays the same role for the
     * slide animation.
     */
    public final SpecFactory sizeSpec;
    public final SpecFactory slideSpec;

    public AnimatedSizeNode(AnimTransition transition, DeferredAnimation sizeAnimation, DeferredAnimation offsetAnimation, DeferredAnimation slideAnimation, EnterSpec enter, ExitSpec exit, Function0 isEnabled, LayerAnimations layerAnimations) {
        this.transition = transition;
        this.sizeAnimation = sizeAnimation;
        this.offsetAnimation = offsetAnimation;
        this.slideAnimation = slideAnimation;
        this.enter = enter;
        this.exit = exit;
        this.isEnabled = isEnabled;
        this.layerAnimations = layerAnimations;
        // Marker meaning no lookahead size has been recorded yet
        this.lookaheadSize = -9223372034707292160L;
        ConstraintUtils.create(0, 0, 15);
        this.sizeSpec = new SpecFactory(this, 0);
        this.slideSpec = new SpecFactory(this, 1);
    }

    @Override
    public final void reset() {
        this.lookaheadSize = -9223372034707292160L;
    }

    /**
     * May return null when neither the enter nor the exit data carries an alignment; measure then
     * uses TOP_START.
     */
    public final AlignmentRule computeAlignment() {
        // The size change's alignment: entering, the enter's before the exit's; otherwise the reverse
        if (this.transition.segment().isTransitioningTo(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
            TransitionData exitData = this.exit.data;
            return this.enter.data.alignment != null ? this.enter.data.alignment : exitData.alignment;
        } else {
            TransitionData exitData = this.exit.data;
            return exitData.alignment != null ? exitData.alignment : this.enter.data.alignment;
        }
    }

    @Override
    public final LayoutResult measure(MeasureContext context, ChildMeasurable measurable, long constraints) {
        Object current = this.transition.currentState();
        Object target = this.transition.targetState.getValue();
        AnimatedValueState sizeState = null;
        // Reference comparison of the two states. While they differ, the first alignment computed
        // is kept for the rest of the transition rather than recomputed on every pass.
        if (current == target) {
            this.alignment = null;
        } else if (this.alignment == null) {
            AlignmentRule computed = computeAlignment();
            this.alignment = computed == null ? Alignments.TOP_START : computed;
        }
        boolean lookingAhead = context.isLookingAhead();
        EmptyLineMap lines = EmptyLineMap.INSTANCE;
        // The lookahead pass records the child's own size for the main pass to use as the base and
        // target, and places the child without animation.
        if (lookingAhead) {
            PlacedChild placed = measurable.measure(constraints);
            // Example: width 300 and height 200 pack as (300 << 32) | 200. Masking the height
            // keeps a sign-extended int from overwriting the width bits.
            long measuredSize = ((long) placed.width << 32) | (placed.height & 4294967295L);
            this.lookaheadSize = measuredSize;
            return context.layout((int) (measuredSize >> 32), (int) (measuredSize & 4294967295L), lines, new PlaceAction(placed, 3));
        }
        // When disabled, no animation is started and the child keeps its measured size.
        if (!((Boolean) this.isEnabled.invoke()).booleanValue()) {
            PlacedChild placed = measurable.measure(constraints);
            return context.layout(placed.width, placed.height, lines, new PlaceAction(placed, 4));
        }
        LayerAnimations layers = this.layerAnimations;
        DeferredAnimation alphaAnimation = layers.alpha;
        DeferredAnimation scaleAnimation = layers.scale;
        AnimTransition layerTransition = layers.transition;
        EnterSpec layerEnter = layers.enter;
        ExitSpec layerExit = layers.exit;
        DeferredAnimation originAnimation = layers.origin;
        // The alpha and scale states exist only when the layer supplies those animations; a null
        // state is passed on to layerBlock as it is.
        AnimatedValueState alphaState = alphaAnimation != null
                ? alphaAnimation.animate(new SpecSelector(layerEnter, layerExit, 0), new SpecSelector(layerEnter, layerExit, 1))
                : null;
        AnimatedValueState scaleState = scaleAnimation != null
                ? scaleAnimation.animate(new SpecSelector(layerEnter, layerExit, 2), new SpecSelector(layerEnter, layerExit, 3))
                : null;
        Object visibleOrigin;
        // Chooses the origin like computeAlignment does, but keyed on whether the layer transition
        // is still in PreEnter, where the enter's origin wins.
        if (layerTransition.currentState() == VisibilityPhase.PreEnter) {
            TransitionData exitData = layerExit.data;
            visibleOrigin = layerEnter.data.origin != null ? layerEnter.data.origin : exitData.origin;
        } else {
            TransitionData exitData = layerExit.data;
            visibleOrigin = exitData.origin != null ? exitData.origin : layerEnter.data.origin;
        }
        AnimatedValueState originState = originAnimation != null
                ? originAnimation.animate(NodeAction.ORIGIN_SPEC, new ComposedLambda(visibleOrigin, layerEnter, layerExit, 5))
                : null;
        ComposedLambda layerBlock = new ComposedLambda(alphaState, scaleState, originState, 4);
        PlacedChild placed = measurable.measure(constraints);
        long measuredSize = ((long) placed.width << 32) | (placed.height & 4294967295L);
        // Example: a lookahead pass that recorded 300×200 makes 300×200 the base, even if this
        // pass measures the child at 280×190. Without a recorded lookahead size the fresh
        // measurement is used.
        long baseSize = !PackedSize.same(this.lookaheadSize, -9223372034707292160L) ? this.lookaheadSize : measuredSize;
        DeferredAnimation sizeAnim = this.sizeAnimation;
        if (sizeAnim != null) {
            sizeState = sizeAnim.animate(this.sizeSpec, new TargetValueFn(this, baseSize, 0));
        }
        // The animated size, or the measured size when there is no size animation, is clamped to
        // the incoming constraints before being used as this node's size.
        long size = ConstraintUtils.constrain(constraints, sizeState != null ? ((PackedSize) sizeState.getValue()).packed : measuredSize);
        DeferredAnimation offsetAnim = this.offsetAnimation;
        long offset = offsetAnim != null ? ((PackedOffset) offsetAnim.animate(NodeAction.OFFSET_SPEC, new TargetValueFn(this, baseSize, 1)).getValue()).packed : 0L;
        DeferredAnimation slideAnim = this.slideAnimation;
        long slide = slideAnim != null ? ((PackedOffset) slideAnim.animate(this.slideSpec, new TargetValueFn(this, baseSize, 2)).getValue()).packed : 0L;
        AlignmentRule rule = this.alignment;
        // Aligns the base size inside the animated size, always left-to-right, then adds the slide
        // offset. With no alignment only the slide applies.
        long aligned = PackedOffset.plus(rule != null ? rule.align(baseSize, size, LayoutDirectionKind.Ltr) : 0L, slide);
        // The animated offset and the layer block travel with the aligned position to the
        // placement step instead of being folded into the size.
        return context.layout((int) (size >> 32), (int) (size & 4294967295L), lines, new PlaceWithOffset(placed, aligned, offset, layerBlock));
    }
}
