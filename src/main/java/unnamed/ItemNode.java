package unnamed;

/** Base of the list item marker nodes (IndexedItem). */
public abstract class ItemNode {
}
