package unnamed

/** Reads a state's value (kind 2: the field's writeable flag), for snapshotFlow. */
class StateReader(val kind: Int, val source: MutableValue?) : () -> Any? {
    override fun invoke(): Any? = source?.value
}
