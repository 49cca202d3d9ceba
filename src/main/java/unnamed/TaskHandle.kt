package unnamed

/** kotlinx Job under the name the Kotlin files use. */
typealias TaskHandle = kotlinx.coroutines.Job
