package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable content lambda (Function2 of composer and changed) under its short name. */
public interface v00 extends Function2<Object, Object, Object> {
}
