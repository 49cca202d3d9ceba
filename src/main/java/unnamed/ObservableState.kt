package unnamed

/** Compose MutableState under the name the Kotlin files use. */
typealias ObservableState<T> = androidx.compose.runtime.MutableState<T>
