package unnamed;

import com.google.protobuf.Internal;

/** protobuf's Internal.ProtobufList; e(int) is mutableCopyWithCapacity. */
public interface wa1 extends Internal.ProtobufList {
    wa1 e(int capacity);

    @Override
    default Internal.ProtobufList mutableCopyWithCapacity(int capacity) {
        return e(capacity);
    }
}
