/*
 * A search load state with no data; as an object, one shared instance serves every use.
 */
package unnamed

object EmptyState : SearchLoadState
