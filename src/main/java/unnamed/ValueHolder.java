package unnamed;

import androidx.compose.runtime.State;

/** Compose's State under the name the segment list uses. */
public interface ValueHolder extends State<Object> {
}
