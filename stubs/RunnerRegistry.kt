package unnamed

/** Replaces the Recomposer companion's internal removeRunning: drops a runner from the running set. */
object RunnerRegistry {
    @JvmStatic
    fun unregister(info: Any?) {
        val registry = RecompositionRunner.runningInfos
        do {
            val current = registry.getValue() as LinkedSet
            val updated = current.remove(info)
        } while (current !== updated && !registry.compareAndSet(current, updated))
    }
}
