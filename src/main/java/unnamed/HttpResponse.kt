package unnamed

/** okhttp3.Response. */
typealias HttpResponse = okhttp3.Response
