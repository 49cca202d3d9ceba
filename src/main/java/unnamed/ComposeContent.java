package unnamed;

import kotlin.jvm.functions.Function4;

/** kotlin Function4 (also a three-argument suspend lambda). */
public interface ComposeContent extends Function4<Object, Object, Object, Object, Object> {
}
