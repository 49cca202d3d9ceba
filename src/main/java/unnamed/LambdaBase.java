package unnamed;

/** kotlin.jvm.internal.Lambda (the same as FunctionBase). */
public abstract class LambdaBase extends FunctionBase {
    public LambdaBase(int arity) {
        super(arity);
    }
}
