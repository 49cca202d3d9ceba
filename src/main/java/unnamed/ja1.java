package unnamed;

import java.util.Iterator;

/** An IndexRange under its short name, iterated with ka1. */
public class ja1 extends IndexRange {
    public ja1(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new ka1(first, last, step);
    }
}
