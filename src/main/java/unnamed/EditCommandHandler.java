package unnamed;

/** kotlin Function1 (the same as FrameScope): takes a text field's edit commands. */
public interface EditCommandHandler extends FrameScope {
}
