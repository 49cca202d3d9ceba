package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * A compiled function reference (kotlin.jvm.internal.FunctionReferenceImpl): the arity, and the
 * referenced function's owner, name and signature. It extends Lambda because FunctionReferenceImpl's
 * raw Function supertype cannot be combined with a typed function interface in a Java subclass.
 */
public class xw0 extends Lambda<Object> {
    public final Class owner;
    public final String name;
    public final String signature;

    public xw0(int arity, Class owner, String name, String signature, int flags) {
        super(arity);
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
