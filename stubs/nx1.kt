/* Replaces compose-foundation's MutatorMutex.Mutator (private), default-priority form: the mutation's job. */
package unnamed

class nx1(@JvmField val job: hc1)
