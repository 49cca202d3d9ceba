package unnamed;

/** kotlin Function1 (the same as FrameScope): a list row's item to its label or mark. */
public interface ListAction extends FrameScope {
}
