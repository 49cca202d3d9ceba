package unnamed;

import java.util.List;

/** Replaces protobuf's LazyStringList over the project's ByteString (protobuf's cannot be subclassed here). */
public interface LazyStringList extends List {
    List getUnderlyingElements();

    void add(ByteString element);

    LazyStringList getUnmodifiableView();

    Object getRaw(int index);
}
