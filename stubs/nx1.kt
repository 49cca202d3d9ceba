/* Replaces compose-foundation's MutatorMutex.Mutator (private), default-priority form: a = the mutation's job. */
package unnamed

class nx1(@JvmField val a: hc1)
