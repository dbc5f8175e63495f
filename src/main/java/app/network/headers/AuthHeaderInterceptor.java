/*
 * Rebuilds each request passing through this OkHttp interceptor with extra headers, then sends it
 * on down the chain. The added headers are a JSON content type, the signed-in Firebase user's ID
 * token as Authorization when it is non-empty, the app locale's language script, the zone id from
 * the settings repository, and fixed version, OS and test-flag values. A failed token lookup is
 * logged, and the request still goes out without Authorization.
 */
package app.network.headers;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;

import java.util.Locale;

import app.shared.NetworkAuthorizationProvider;
import app.shared.SharedInstance;

import app.stream.SettingsRepository;

import kotlin.Result;
import kotlin.ResultKt;

import timber.log.Timber;

import kr.landebex.solroro.util.AppCompatUtils;
import kr.landebex.solroro.util.UtilsKt;

import kotlinx.datetime.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthHeaderInterceptor implements Interceptor {
    public final NetworkAuthorizationProvider networkAuthorizationProvider;
    public final SharedInstance networkLanguageProvider;
    public final SettingsRepository timeZoneProvider;
    public final String versionCode;

    public AuthHeaderInterceptor(NetworkAuthorizationProvider networkAuthorizationProvider, SharedInstance networkLanguageProvider, SettingsRepository timeZoneProvider) {
        this.networkAuthorizationProvider = networkAuthorizationProvider;
        this.networkLanguageProvider = networkLanguageProvider;
        this.timeZoneProvider = timeZoneProvider;
        this.versionCode = "228";
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request originalRequest = chain.request();
        Request.Builder newRequestBuilder = originalRequest.newBuilder();

        // addHeader appends rather than replaces, so a Content-Type already on the original
        // request stays alongside this one.
        newRequestBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
        Object authResult ;

        try {
            // ID token of the signed-in user, or an empty string when there is none
            FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
            if (currentUser != null) {
                // Passing false asks for the cached ID token without forcing a refresh.
                // Tasks.await then blocks this thread until the task completes or throws.
                Task task = currentUser.getIdToken(false);
                if (task != null) {
                    authResult = ((GetTokenResult) Tasks.await(task)).getToken();
                    if (authResult == null) {
                        authResult = "";
                    }
                } else {
                    authResult = "";
                }
            } else {
                authResult = "";
            }
        } catch (Throwable firebaseException) {
            // Any throwable from the lookup, including one thrown by Tasks.await, is wrapped as a
            // Kotlin Result failure instead of aborting the request.
            authResult = ResultKt.createFailure(firebaseException);
        }
        Throwable throwableMaybe = authResult instanceof Result.Failure ? ((Result.Failure) authResult).exception : null;
        if (throwableMaybe != null) {
            Timber.e(String.valueOf(throwableMaybe));
        }
        // A failure maps to an empty string, so Authorization is added only when a non-empty token
        // was obtained, and it carries the token exactly as returned.
        String bearerToken = (String) (authResult instanceof Result.Failure ? "" : authResult);
        if (bearerToken.length() > 0) {
            newRequestBuilder.addHeader("Authorization", bearerToken);
        }

        Locale appLocale = AppCompatUtils.INSTANCE.getAppLocale();
        String languageScript = UtilsKt.getLanguageScript(appLocale);

        // Loaded on every call, so a changed time zone setting affects the next request.
        TimeZone timeZoneInfo = timeZoneProvider.loadSettings();

        newRequestBuilder.addHeader("Accept-Language", languageScript);
        String zoneId = timeZoneInfo.getId();
        newRequestBuilder.addHeader("Accept-Timezone", zoneId);
        // The version string is fixed in the constructor and is the same on every request.
        newRequestBuilder.addHeader("x-app-version", versionCode);
        newRequestBuilder.addHeader("x-app-os", "AOS");
        newRequestBuilder.addHeader("x-app-servertest", "false");

        return chain.proceed(newRequestBuilder.build());
    }
}
