package unnamed;

import kotlin.jvm.functions.Function2;

/** A one-argument suspend callback (a Function2 of argument and continuation), as resolveAndPlay names it. */
public interface PlayerSource extends Function2<Object, Object, Object> {
}
