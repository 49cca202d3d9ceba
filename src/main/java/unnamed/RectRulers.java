/*
 * Describes the four ruler edges of a rectangle, built either from a name or by merging an array
 * of child RectRulers. kind records which constructor ran and decides how value is read back in
 * toString. In both constructors top and bottom lines are created with 1 as first argument and
 * left and right with 0.
 */
package unnamed;

import java.io.Serializable;

public final class RectRulers {
    public final int kind;
    public final Serializable value;
    public final RulerLine top;
    public final RulerLine left;
    public final RulerLine bottom;
    public final RulerLine right;

    public RectRulers(String value) {
        // The name form sets kind 1; each edge gets a null source, and value keeps the name for
        // toString.
        this.kind = 1;
        this.value = value;
        this.top = new RulerLine(1, null);
        this.left = new RulerLine(0, null);
        this.bottom = new RulerLine(1, null);
        this.right = new RulerLine(0, null);
    }

    /**
     * Each edge gathers the same edge from every child, in array order. Horizontal edges (top,
     * bottom) use InnermostHorizontalRuler and vertical edges (left, right) use
     * InnermostVerticalRuler, with 0 for starts and 1 for ends. A null child throws.
     */
    public RectRulers(RectRulers[] value) {
        this.kind = 0;
        this.value = value;

        // An empty array is accepted here and yields zero-length line arrays for each merged
        // ruler.
        int length = ((RectRulers[]) this.value).length;
        RulerLine[] tops = new RulerLine[length];
        for (int i = 0; i < length; i++) {
            tops[i] = ((RectRulers[]) this.value)[i].getTop();
        }
        InnermostHorizontalRuler innermostTop = new InnermostHorizontalRuler(tops, 0);
        this.top = new RulerLine(1, innermostTop);

        int length1 = ((RectRulers[]) this.value).length;
        RulerLine[] lefts = new RulerLine[length1];
        for (int i = 0; i < length1; i++) {
            lefts[i] = ((RectRulers[]) this.value)[i].getLeft();
        }
        InnermostVerticalRuler innermostLeft = new InnermostVerticalRuler(lefts, 0);
        this.left = new RulerLine(0, innermostLeft);

        int length2 = ((RectRulers[]) this.value).length;
        RulerLine[] bottoms = new RulerLine[length2];
        for (int i = 0; i < length2; i++) {
            bottoms[i] = ((RectRulers[]) this.value)[i].getBottom();
        }
        InnermostHorizontalRuler innermostBottom = new InnermostHorizontalRuler(bottoms, 1);
        this.bottom = new RulerLine(1, innermostBottom);

        int length3 = ((RectRulers[]) this.value).length;
        RulerLine[] rights = new RulerLine[length3];
        for (int i = 0; i < length3; i++) {
            rights[i] = ((RectRulers[]) this.value)[i].getRight();
        }
        InnermostVerticalRuler innermostRight = new InnermostVerticalRuler(rights, 1);
        this.right = new RulerLine(0, innermostRight);
    }

    public final RulerLine getRight() {
        return right;
    }

    public final RulerLine getTop() {
        return top;
    }

    public final RulerLine getBottom() {
        return bottom;
    }

    public final RulerLine getLeft() {
        return left;
    }

    @Override
    public final String toString() {
        // value is cast back by kind: the child array for 0 and the name for every other kind; the
        // casts hold only because each constructor pairs its kind with its value type.
        int kind = this.kind;
        Serializable value = this.value;
        switch (kind) {
            case 0:
                return ArrayStrings.format(57, (RectRulers[]) value);
            default:
                return "RectRulers(" + (String) value + ")";
        }
    }
}
