package unnamed;

/** An enter/exit graphics layer's alpha, scale and transform-origin animations with their transition and specs. */
public final class LayerAnimations {
    public final DeferredAnimation alpha;
    public final DeferredAnimation scale;
    public final DeferredAnimation origin;
    public final AnimTransition transition;
    public final EnterSpec enter;
    public final ExitSpec exit;

    public LayerAnimations(DeferredAnimation alpha, DeferredAnimation scale, DeferredAnimation origin, AnimTransition transition, EnterSpec enter, ExitSpec exit) {
        this.alpha = alpha;
        this.scale = scale;
        this.origin = origin;
        this.transition = transition;
        this.enter = enter;
        this.exit = exit;
    }
}
