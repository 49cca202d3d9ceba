package unnamed;

/** Compose runtime Applier: applies node inserts and moves to a node tree. */
public interface Writer extends androidx.compose.runtime.Applier<Object> {
}
