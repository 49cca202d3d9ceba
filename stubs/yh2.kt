/* Replaces Recomposer.runRecomposeAndApplyChanges's loop block (private): recompose and apply for target. */
package unnamed

class yh2(@JvmField val target: zh2, completion: kotlin.coroutines.Continuation<*>?)
