/*
 * Wraps a Compose Rect and copies its four edges into public final fields, so both constructors
 * give the same state.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

/** Compose's geometry Rect (a final class), with its edges readable as fields. */
public final class Bounds {
    public final Rect rect;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(Rect rect) {
        this(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }

    public Bounds(float left, float top, float right, float bottom) {
        this.rect = new Rect(left, top, right, bottom);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashing go through rect alone. Two Bounds with the same edges are equal,
        // and a Bounds never equals a bare Rect.
        return other instanceof Bounds && rect.equals(((Bounds) other).rect);
    }

    @Override
    public int hashCode() {
        return rect.hashCode();
    }

    @Override
    public String toString() {
        return rect.toString();
    }
}
