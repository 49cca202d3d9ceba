package unnamed;

import kotlin.jvm.functions.Function3;

/** kotlin Function3 (a two-argument suspend lambda). */
public interface QualityAction extends Function3<Object, Object, Object, Object> {
}
