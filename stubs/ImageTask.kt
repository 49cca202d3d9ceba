package unnamed

import coil.EventListener
import coil.intercept.Interceptor
import coil.request.ImageRequest
import coil.request.ImageResult
import coil.size.Size
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Replaces Coil's RealInterceptorChain (internal): runs the interceptors in order, from index on. */
class ImageTask(
    val initialRequest: ImageRequest?,
    val interceptors: List<Interceptor>,
    val index: Int,
    private val current: ImageRequest?,
    private val sizeSpec: Size?,
    val eventListener: EventListener?,
    val isPlaceholderCached: Boolean,
) : Interceptor.Chain {
    override val request: ImageRequest
        get() = current!!

    override val size: Size
        get() = sizeSpec!!

    override fun withRequest(request: ImageRequest): Interceptor.Chain =
        ImageTask(initialRequest, interceptors, index, request, sizeSpec, eventListener, isPlaceholderCached)

    override fun withSize(size: Size): Interceptor.Chain =
        ImageTask(initialRequest, interceptors, index, current, size, eventListener, isPlaceholderCached)

    override suspend fun proceed(request: ImageRequest): ImageResult =
        interceptors[index].intercept(ImageTask(initialRequest, interceptors, index + 1, request, sizeSpec, eventListener, isPlaceholderCached))

    /** proceed(request) resumed through the given continuation; returns its result or the suspend marker. */
    @Suppress("UNCHECKED_CAST")
    fun execute(request: ImageRequest?, continuation: Continuation<*>): Any? {
        val block: suspend () -> ImageResult = { proceed(request!!) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<ImageResult>)
    }
}
