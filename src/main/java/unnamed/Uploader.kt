package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Sends payloads to the gateway, each under its op [name], in compiled (continuation-passing) form. */
class Uploader(private val client: ApiClient) {
    fun upload(name: String?, payload: Payload, continuation: Continuation<Any?>): Any? = suspend {
        withContext(Dispatchers.IO) { client.request(name!!, payload.data, true) }
    }.startCoroutineUninterceptedOrReturn(continuation)
}
