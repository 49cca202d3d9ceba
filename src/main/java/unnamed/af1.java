package unnamed;

/** kotlin.jvm.internal.Lambda under its short name. */
public abstract class af1 extends LambdaBase {
    public af1(int arity) {
        super(arity);
    }
}
