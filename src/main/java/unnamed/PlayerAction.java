package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin Function2 (the player's progress report: position and duration). */
public interface PlayerAction extends Function2<Object, Object, Object> {
}
