package unnamed;

/** kotlin Function1 (the same as FrameScope). */
public interface ErrorHandler extends FrameScope {
}
