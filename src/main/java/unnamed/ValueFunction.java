package unnamed;

/** kotlin Function1 (the same as FrameScope). */
public interface ValueFunction extends FrameScope {
}
