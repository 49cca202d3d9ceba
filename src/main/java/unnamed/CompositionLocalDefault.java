/*
 * supplies default values through Function0.invoke, with the value chosen by the id fixed at
 * construction. The static block creates one shared instance per id. Depending on the id, invoke
 * returns null, a Boolean, a shared singleton or a newly built object, or it reports that no local
 * was provided. Ids 6, 7, 11, 13, 16, 17 and 19 build a new object on every call, so two
 * invocations of the same instance give distinct objects. Ids 0, 1, 12, 14 and 15 return null.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.FloatRef;

/**
 * each shared instance is a default-value factory chosen by id; the first constructor argument
 * goes to Lambda.
 */
public final class CompositionLocalDefault extends Lambda implements Function0 {
    /**
     * the fields are declared out of numeric order, but each DEFAULT_n is built with id n.
     */
    public static final CompositionLocalDefault DEFAULT_0;
    public static final CompositionLocalDefault DEFAULT_1;
    public static final CompositionLocalDefault DEFAULT_10;
    public static final CompositionLocalDefault DEFAULT_11;
    public static final CompositionLocalDefault DEFAULT_12;
    public static final CompositionLocalDefault DEFAULT_13;
    public static final CompositionLocalDefault DEFAULT_14;
    public static final CompositionLocalDefault DEFAULT_15;
    public static final CompositionLocalDefault DEFAULT_16;
    public static final CompositionLocalDefault DEFAULT_17;
    public static final CompositionLocalDefault DEFAULT_18;
    public static final CompositionLocalDefault DEFAULT_19;
    public static final CompositionLocalDefault DEFAULT_2;
    public static final CompositionLocalDefault DEFAULT_20;
    public static final CompositionLocalDefault DEFAULT_3;
    public static final CompositionLocalDefault DEFAULT_4;
    public static final CompositionLocalDefault DEFAULT_5;
    public static final CompositionLocalDefault DEFAULT_6;
    public static final CompositionLocalDefault DEFAULT_7;
    public static final CompositionLocalDefault DEFAULT_8;
    public static final CompositionLocalDefault DEFAULT_9;
    /**
     * ids 0 to 20; id 20 and any unknown id fall through to Unit.INSTANCE.
     */
    public final int id;

    static {
        // every instance passes 0 as the arity, which matches the no-argument invoke of Function0.
        DEFAULT_0 = new CompositionLocalDefault(0, 0);
        DEFAULT_1 = new CompositionLocalDefault(0, 1);
        DEFAULT_2 = new CompositionLocalDefault(0, 2);
        DEFAULT_3 = new CompositionLocalDefault(0, 3);
        DEFAULT_4 = new CompositionLocalDefault(0, 4);
        DEFAULT_5 = new CompositionLocalDefault(0, 5);
        DEFAULT_6 = new CompositionLocalDefault(0, 6);
        DEFAULT_7 = new CompositionLocalDefault(0, 7);
        DEFAULT_8 = new CompositionLocalDefault(0, 8);
        DEFAULT_9 = new CompositionLocalDefault(0, 9);
        DEFAULT_10 = new CompositionLocalDefault(0, 10);
        DEFAULT_11 = new CompositionLocalDefault(0, 11);
        DEFAULT_12 = new CompositionLocalDefault(0, 12);
        DEFAULT_13 = new CompositionLocalDefault(0, 13);
        DEFAULT_14 = new CompositionLocalDefault(0, 14);
        DEFAULT_15 = new CompositionLocalDefault(0, 15);
        DEFAULT_16 = new CompositionLocalDefault(0, 16);
        DEFAULT_17 = new CompositionLocalDefault(0, 17);
        DEFAULT_18 = new CompositionLocalDefault(0, 18);
        DEFAULT_19 = new CompositionLocalDefault(0, 19);
        DEFAULT_20 = new CompositionLocalDefault(0, 20);
    }

    public CompositionLocalDefault(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // id 8 yields TRUE; ids 9 and 10 yield FALSE.
        switch (this.id) {
            case 0: {
                return null;
            }
            case 1: {
                return null;
            }
            case 2: {
                // these ids never yield a value: if noLocalProvidedFor ever returned, throw null would
                // raise a NullPointerException.
                CompositionLocalErrors.noLocalProvidedFor("LocalTextToolbar");
                throw null;
            }
            case 3: {
                // ids 3 to 5 follow the same pattern as id 2, each naming its own local in the
                // error.
                CompositionLocalErrors.noLocalProvidedFor("LocalUriHandler");
                throw null;
            }
            case 4: {
                CompositionLocalErrors.noLocalProvidedFor("LocalViewConfiguration");
                throw null;
            }
            case 5: {
                CompositionLocalErrors.noLocalProvidedFor("LocalWindowInfo");
                throw null;
            }
            case 6: {
                // the wrapped value is TextUnitValue.DEFAULT.
                return new TextUnitValue(TextUnitValue.DEFAULT);
            }
            case 7: {
                // the Handler is bound to the main looper, so anything posted through it runs on
                // the main thread.
                return new Handler(Looper.getMainLooper());
            }
            case 8: {
                return Boolean.TRUE;
            }
            case 9: {
                return Boolean.FALSE;
            }
            case 10: {
                return Boolean.FALSE;
            }
            case 11: {
                return new LayoutNodeWrapper(3);
            }
            case 12: {
                return null;
            }
            case 13: {
                // each call wraps its own new PathMeasure, so callers never share measuring state.
                return new PathMeasureWrapper(new PathMeasure());
            }
            case 14: {
                return null;
            }
            case 15: {
                return null;
            }
            case 16: {
                return new InputModeState();
            }
            case 17: {
                // a new FloatRef starts with element 0.0f.
                return new FloatRef();
            }
            case 18: {
                // unlike the neighbouring ids, this returns one shared instance.
                return EmptyState.INSTANCE;
            }
            case 19: {
                return new ModifierState();
            }
        }
        return Unit.INSTANCE;
    }
}
