package unnamed;

/** The iterator of an IndexSpan (an IndexIterator). */
public class IndexSpanIterator extends IndexIterator {
    public IndexSpanIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
