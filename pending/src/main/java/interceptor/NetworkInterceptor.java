package interceptor;

import android.util.Log;

import ak.d_2;

import bk.Json;

import app.error.ApiError;
import app.error.NetworkExceptionBody;
import app.error.Unexpected;

import app.galnenor.ui.ResultKt;

import app.feed.FeedLoadCoroutine;
import app.sync.FetchDataSuspend;

import ig.Failure;

import jg.EmptyMap;
import jg.MapsKt;

import delimited.m_2;

import app.data.DataLoader;
import app.data.sync.DataLoadingCoroutine;

import app.obritec.ui2.Intrinsics;
import app.obritec.ui2.c1_2;

import ob.Request;

import preference.LoadPreferenceCoroutine;

import app.model4.ProfileLoadCoroutine;
import profile.UserUrlProvider;

import repository.RefreshRepository;

import sv.Headers;
import sv.HttpUrl;
import sv.Interceptor;
import sv.RequestBody;
import sv.Response;
import sv.ResponseBody;
import sv.s_2;
import sv.z_2;

import threads.b_2;

import app.user.UserPreferencesRepository;

import xv.RealInterceptorChain;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Interceptor with two behaviours chosen by kind. Kind 0 rewrites the placeholder base URL to a
 * per-user prefix. Any other kind turns unsuccessful responses into thrown errors.
 */
public final class NetworkInterceptor implements Interceptor {
    /**
     * Set only by the constructors: 0 for the URL-provider form, 1 for the builder/Json form. Any
     * non-zero value takes the error-mapping branch.
     */
    public final int kind;
    public final Object source;
    public final Object context;

    public NetworkInterceptor(z_2 builder, Json cryptoHelper) {
        this.kind = 1;
        this.source = builder;
        this.context = cryptoHelper;
    }

    public NetworkInterceptor(UrlProvider urlProvider) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(urlProvider, "urlProvider");
        this.source = urlProvider;
        // Version segment inserted after the user id, so every rewritten URL carries "/v1/".
        this.context = "v1";
    }

    @Override
    public Response intercept(RealInterceptorChain chain) {
        try {
            switch (this.kind) {
                case 0:
                    // Rewrites the placeholder base URL to the user-specific prefix and API version.
                    UserUrlProvider urlProvider = (UserUrlProvider) (UrlProvider) this.source;
                    String version = (String) this.context;
                    Object parsedUrl;
                    Request networkRequest = chain.e;
                    String myId;
                    // The branches differ only in which loader computes the id. A null result
                    // becomes an empty id rather than failing the request.
                    switch (urlProvider.index) {
                        case 0:
                            Intrinsics.checkNotNullParameter(urlProvider.item, "$userPreferencesDataSource");
                            String profileValue = (String) c1_2.V(new ProfileLoadCoroutine(urlProvider.item, null));
                            if (profileValue != null) {
                                myId = profileValue;
                                break;
                            } else {
                                myId = "";
                                break;
                            }
                        case 1:
                            Intrinsics.checkNotNullParameter(urlProvider.item, "$userPreferencesDataSource");
                            String preferenceValue = (String) c1_2.V(new LoadPreferenceCoroutine(urlProvider.item, null));
                            if (preferenceValue != null) {
                                myId = preferenceValue;
                                break;
                            } else {
                                myId = "";
                                break;
                            }
                        case 2:
                            Intrinsics.checkNotNullParameter(urlProvider.item, "$userPreferencesDataSource");
                            String fetchValue = (String) c1_2.V(new FetchDataSuspend(urlProvider.item, null));
                            if (fetchValue != null) {
                                myId = fetchValue;
                                break;
                            } else {
                                myId = "";
                                break;
                            }
                        case 3:
                            Intrinsics.checkNotNullParameter(urlProvider.item, "$userPreferencesDataSource");
                            String loadingValue = (String) c1_2.V(new DataLoadingCoroutine(urlProvider.item, null));
                            if (loadingValue != null) {
                                myId = loadingValue;
                                break;
                            } else {
                                myId = "";
                                break;
                            }
                        case 4:
                            Intrinsics.checkNotNullParameter(urlProvider.item, "$userPreferencesDataSource");
                            String loaderValue = (String) c1_2.V(new DataLoader(urlProvider.item, null));
                            if (loaderValue != null) {
                                myId = loaderValue;
                                break;
                            } else {
                                myId = "";
                                break;
                            }
                        default:
                            Intrinsics.checkNotNullParameter(urlProvider.item, "$userPreferencesDataSource");
                            String feedValue = (String) c1_2.V(new FeedLoadCoroutine(urlProvider.item, null));
                            if (feedValue != null) {
                                myId = feedValue;
                                break;
                            } else {
                                myId = "";
                                break;
                            }
                    }
                    // The placeholder prefix is passed with myId + "/" + version + "/"; for
                    // example, id 42 gives "42/v1/". An empty id gives "/v1/", which leaves a
                    // double slash after the host.
                    String appendSlash = m_2.W0(((HttpUrl) networkRequest.b).i, "http://localhost:8080/", myId + "/" + version + "/");
                    // A parse failure is captured as a Failure value instead of propagating, so a
                    // malformed id cannot abort the request here.
                    try {
                        s_2 requestBuilder = new s_2();
                        requestBuilder.d(null, appendSlash);
                        parsedUrl = requestBuilder.a();
                    } catch (Throwable throwable) {
                        parsedUrl = ResultKt.createFailure(throwable);
                    }
                    Object result = parsedUrl;
                    // The fallback is built on every call, even when the rewritten URL parsed.
                    s_2 requestBuilder2 = new s_2();
                    requestBuilder2.d(null, "http://localhost:8080/");
                    HttpUrl fallbackUrl = requestBuilder2.a();
                    // On a parse failure the request goes to the bare placeholder base, losing the
                    // original path and query.
                    if (result instanceof Failure) {
                        result = fallbackUrl;
                    }
                    HttpUrl url = (HttpUrl) result;
                    // Method, body, headers and tags are carried over unchanged; only the URL
                    // differs from the incoming request.
                    Map tags = new LinkedHashMap();
                    String str = (String) networkRequest.c;
                    RequestBody requestBody = (RequestBody) networkRequest.e;
                    Map requestTags = (Map) networkRequest.f;
                    if (requestTags.isEmpty()) {
                        tags = new LinkedHashMap();
                    } else {
                        tags = MapsKt.toMutableMap(requestTags);
                    }
                    Headers headers = ((Headers) networkRequest.d).newBuilder().build();
                    byte[] bytes = b_2.a;
                    Map immutableTags;
                    // An empty tag map becomes the shared empty map. Otherwise the tags are copied
                    // into an unmodifiable map, so later edits to the working map cannot reach the
                    // new request.
                    if (tags.isEmpty()) {
                        immutableTags = EmptyMap.c;
                    } else {
                        immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
                        Intrinsics.checkNotNullExpressionValue(immutableTags, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
                    }
                    Request rewrittenRequest = new Request(url, str, headers, requestBody, immutableTags);
                    // The rewritten request replaces the original for all later interceptors.
                    return chain.proceed(rewrittenRequest);
                default:
                    // Turns unsuccessful responses into thrown API errors.
                    Response response = chain.proceed(chain.e);
                    if (!response.isSuccessful()) {
                        Object decoded;
                        try {
                            ResponseBody responseBody = response.i;
                            String string = responseBody == null ? null : responseBody.string();
                            // A missing body is decoded as "{}", so the error still goes through
                            // the same decoding path.
                            if (string == null) {
                                string = "{}";
                            }
                            Log.d("NetworkModule", "network exception: " + response + " Body: " + string);
                            int BASE_CODE = ApiError.BASE_CODE;
                            ((Json) this.context).getClass();
                            // The body is decoded into NetworkExceptionBody and mapped to the
                            // exception that is thrown.
                            decoded = RefreshRepository.toException((NetworkExceptionBody) ((Json) this.context).decodeFromString(NetworkExceptionBody.Companion.serializer(), string));
                        } catch (Throwable th) {
                            decoded = ResultKt.createFailure(th);
                        }
                        // Any failure while reading, decoding or mapping the body collapses to
                        // Unexpected. The caller therefore always receives a thrown error, never
                        // the failed response.
                        if (decoded instanceof Failure) {
                            decoded = Unexpected.INSTANCE;
                        }
                        throw ((Throwable) decoded);
                    }
                    return response;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, including checked ones, without declaring
            // them. This method never completes normally from this path.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so no ClassCastException occurs whatever the
        // throwable type.
        throw (T) thrown;
    }
}
