package unnamed;

import java.util.AbstractList;

/** Replaces protobuf's AbstractProtobufList (package-private): k is isMutable, a() is ensureIsMutable. */
public abstract class o1 extends AbstractList implements wa1 {
    public boolean k = true;

    public final void a() {
        if (!k) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void makeImmutable() {
        k = false;
    }

    @Override
    public final boolean isModifiable() {
        return k;
    }
}
