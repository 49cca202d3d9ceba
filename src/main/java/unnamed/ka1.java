package unnamed;

/** The iterator of a ja1: the field m is hasNext. */
public class ka1 extends IndexIterator {
    public boolean m;

    public ka1(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    protected void update(boolean more) {
        super.update(more);
        m = more;
    }
}
