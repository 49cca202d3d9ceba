package unnamed;

/** kotlin.collections.AbstractList (a read-only list over get and getSize); the int argument is unused. */
public abstract class BaseList extends kotlin.collections.AbstractList {
    protected BaseList(int unused) {
    }
}
