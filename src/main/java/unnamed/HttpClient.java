package unnamed;

import okhttp3.OkHttpClient;

/** okhttp3.OkHttpClient built from the settings of an HttpClientBuilder. */
public class HttpClient extends OkHttpClient {
    public HttpClient(HttpClientBuilder builder) {
        super(builder.getBuilder());
    }
}
