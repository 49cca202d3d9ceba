package unnamed;

/** The target a RenderableSource draws into. */
public interface RenderTarget {
}
