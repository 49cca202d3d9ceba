/* Replaces Recomposer.runRecomposeAndApplyChanges's loop block (private): recompose and apply for target. */
package unnamed

class RunRecomposeAndApplyChangesBlock(@JvmField val target: RecomposerInternals, completion: kotlin.coroutines.Continuation<*>?)
