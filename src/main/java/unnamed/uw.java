package unnamed;

/** kotlinx's ChildHandle. */
public interface uw extends kotlinx.coroutines.ChildHandle {
}
