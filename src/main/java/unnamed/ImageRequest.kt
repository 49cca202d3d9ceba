package unnamed

import coil.ComponentRegistry
import coil.intercept.Interceptor

/** Coil's ComponentRegistry (what the image loader runs requests through); data is its interceptors. */
typealias ImageRequest = ComponentRegistry

val ComponentRegistry.data: List<Interceptor>
    get() = interceptors
