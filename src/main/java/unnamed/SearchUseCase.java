package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin Function2 (a one-argument suspend lambda: argument and continuation). */
public interface SearchUseCase extends Function2<Object, Object, Object> {
}
