package unnamed;

public interface Flags extends androidx.compose.runtime.snapshots.StateObject {
}
