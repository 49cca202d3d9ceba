package unnamed;

import kotlin.reflect.KProperty;

/** kotlin.reflect.KProperty, the type of a compiled class's delegated-property table. */
public interface PropertyRef extends KProperty<Object> {
}
