package unnamed;

import java.util.List;

/**
 * Replaces protobuf's LazyStringList over the pr byte strings (ByteString cannot be subclassed here):
 * k() getUnderlyingElements, c(pr) add, g() getUnmodifiableView, j(int) getRaw.
 */
public interface wj1 extends List {
    List k();

    void c(pr bytes);

    wj1 g();

    Object j(int index);
}
