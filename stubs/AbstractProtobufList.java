package unnamed;

import com.google.protobuf.Internal.ProtobufList;
import java.util.AbstractList;

/** Replaces protobuf's AbstractProtobufList (package-private). */
public abstract class AbstractProtobufList extends AbstractList implements ProtobufList {
    /**
     * Public here, while protobuf keeps this flag private.
     */
    public boolean isMutable = true;

    public final void ensureIsMutable() {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void makeImmutable() {
        isMutable = false;
    }

    @Override
    public final boolean isModifiable() {
        return isMutable;
    }
}
