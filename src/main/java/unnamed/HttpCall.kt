package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request

/** One okhttp3 call of a request on a client. */
class HttpCall(val client: OkHttpClient, val request: Request) {
    fun execute(): HttpResponse = client.newCall(request).execute()
}
