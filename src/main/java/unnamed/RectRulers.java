package unnamed;

import java.io.Serializable;

/**
 * Four ruler lines of a rectangle. In kind 1 the value is a String name and the lines have no
 * source. In kind 0 the value is a child array and each line combines the children.
 */
public final class RectRulers {
    public final int kind;
    public final Serializable value;
    public final RulerLine horizontalStart;
    public final RulerLine verticalStart;
    public final RulerLine horizontalEnd;
    public final RulerLine verticalEnd;

    public RectRulers(String value) {
        this.kind = 1;
        this.value = value;
        // Horizontal lines pass 1 as the first RulerLine argument and vertical lines pass 0, in
        // both constructors.
        this.horizontalStart = new RulerLine(1, null);
        this.verticalStart = new RulerLine(0, null);
        this.horizontalEnd = new RulerLine(1, null);
        this.verticalEnd = new RulerLine(0, null);
    }

    /**
     * Each edge gathers the same edge from every child, in array order. Horizontal edges use
     * RulerGroup and vertical edges use RulerUnion, with 0 for starts and 1 for ends. A null child
     * throws.
     */
    public RectRulers(RectRulers[] value) {
        this.kind = 0;
        this.value = value;

        int length = ((RectRulers[]) this.value).length;
        RulerLine[] xs = new RulerLine[length];
        for (int i = 0; i < length; i++) {
            xs[i] = ((RectRulers[]) this.value)[i].getHorizontalStart();
        }
        RulerGroup yr = new RulerGroup(xs, 0);
        this.horizontalStart = new RulerLine(1, yr);

        int length1 = ((RectRulers[]) this.value).length;
        RulerLine[] xs1 = new RulerLine[length1];
        for (int i = 0; i < length1; i++) {
            xs1[i] = ((RectRulers[]) this.value)[i].getVerticalStart();
        }
        RulerUnion w3 = new RulerUnion(xs1, 0);
        this.verticalStart = new RulerLine(0, w3);

        int length2 = ((RectRulers[]) this.value).length;
        RulerLine[] xs2 = new RulerLine[length2];
        for (int i = 0; i < length2; i++) {
            xs2[i] = ((RectRulers[]) this.value)[i].getHorizontalEnd();
        }
        RulerGroup yr1 = new RulerGroup(xs2, 1);
        this.horizontalEnd = new RulerLine(1, yr1);

        int length3 = ((RectRulers[]) this.value).length;
        RulerLine[] xs3 = new RulerLine[length3];
        for (int i = 0; i < length3; i++) {
            xs3[i] = ((RectRulers[]) this.value)[i].getVerticalEnd();
        }
        RulerUnion w1 = new RulerUnion(xs3, 1);
        this.verticalEnd = new RulerLine(0, w1);
    }

    public final RulerLine getVerticalEnd() {
        int kind = this.kind;
        return verticalEnd;
    }

    public final RulerLine getHorizontalStart() {
        int kind = this.kind;
        return horizontalStart;
    }

    public final RulerLine getHorizontalEnd() {
        int kind = this.kind;
        return horizontalEnd;
    }

    public final RulerLine getVerticalStart() {
        int kind = this.kind;
        return verticalStart;
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        Serializable value = this.value;
        switch (kind) {
            case 0:
                // The composite form formats its child array. The leaf form prints as
                // RectRulers(name).
                return ArrayStrings.format(57, (RectRulers[]) value);
            default:
                return "RectRulers(" + (String) value + ")";
        }
    }
}
