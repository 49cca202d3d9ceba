package unnamed;

import androidx.compose.ui.graphics.Shape;

/** Compose's Shape under the name the schedule card uses. */
public interface OutlineShape extends Shape {
}
