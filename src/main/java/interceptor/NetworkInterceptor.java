/*
 * OkHttp interceptor whose behaviour is chosen by kind at construction. Kind 0, built from a
 * UrlProvider, rewrites the placeholder base URL of each request to the provider's id plus a fixed
 * version segment, then proceeds. Kind 1, built from a builder and a Json instance, proceeds
 * first. On an unsuccessful response it logs the body, decodes it as NetworkExceptionBody and
 * throws the RefreshRepository.toException result as ApiError.
 */
package interceptor;

import android.util.Log;

import app.error.ApiError;
import app.error.NetworkExceptionBody;
import app.error.Unexpected;

import kotlinx.serialization.json.Json;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import repository.RefreshRepository;

import java.io.IOException;

public final class NetworkInterceptor implements Interceptor {
    /**
     * Selects the intercept branch: 0 rewrites URLs, and any other value maps error responses.
     */
    public final int kind;
    /**
     * Per-kind payload: the UrlProvider for kind 0, the builder for kind 1.
     */
    public final Object source;
    /**
     * The version string for kind 0, the Json decoder for kind 1.
     */
    public final Object context;

    public NetworkInterceptor(OkHttpClient.Builder builder, Json cryptoHelper) {
        this.kind = 1;
        this.source = builder;
        this.context = cryptoHelper;
    }

    public NetworkInterceptor(UrlProvider urlProvider) {
        this.kind = 0;
        if (urlProvider == null) {
            throw new NullPointerException("urlProvider");
        }
        this.source = urlProvider;
        this.context = "v1";
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        switch (this.kind) {
            case 0:
                // Rewrites the placeholder base URL to the user-specific prefix and API version.
                UrlProvider urlProvider = (UrlProvider) this.source;
                String version = (String) this.context;
                Request networkRequest = chain.request();
                // A null result becomes an empty id rather than failing the request.
                String myId = urlProvider.load();
                if (myId == null) {
                    myId = "";
                }
                // String.replace swaps every occurrence. With id P, a path users becomes
                // P/v1/users. An empty id leaves /v1/users, which has no scheme, so HttpUrl.get
                // rejects it and the fallback is used.
                String appendSlash = networkRequest.url().toString().replace("http://localhost:8080/", myId + "/" + version + "/");
                HttpUrl fallbackUrl = HttpUrl.get("http://localhost:8080/");
                HttpUrl url;
                try {
                    url = HttpUrl.get(appendSlash);
                } catch (IllegalArgumentException e) {
                    url = fallbackUrl;
                }
                Request rewrittenRequest = networkRequest.newBuilder().url(url).build();
                return chain.proceed(rewrittenRequest);
            default:
                // Turns unsuccessful responses into thrown API errors.
                Response response = chain.proceed(chain.request());
                if (!response.isSuccessful()) {
                    Throwable decoded;
                    try {
                        ResponseBody responseBody = response.body();
                        // A response body can be consumed only once, so it is read a single time
                        // and the same text is both logged and decoded. A missing body becomes {}.
                        String string = responseBody == null ? null : responseBody.string();
                        if (string == null) {
                            string = "{}";
                        }
                        Log.d("NetworkModule", "network exception: " + response + " Body: " + string);
                        decoded = RefreshRepository.toException(((Json) this.context).decodeFromString(NetworkExceptionBody.Companion.serializer(), string));
                    } catch (Throwable th) {
                        decoded = Unexpected.instance;
                    }
                    throw (ApiError) decoded;
                }
                return response;
        }
    }
}
