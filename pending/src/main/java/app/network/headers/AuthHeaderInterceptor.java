package app.network.headers;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzx;

import java.util.Locale;

import app.shared.NetworkAuthorizationProvider;
import app.shared.SharedInstance;

import app.stream.SettingsRepository;

import ig.k_2;
import ig.l_2;

import timber.log.Timber;

import kr.landebex.solroro.util.AppCompatUtils;
import kr.landebex.solroro.util.UtilsKt;

import sv.d0_2;
import sv.i0_2;
import sv.u_2;

import app.date.TimeZoneInfo;

import app.util.h_2;

import xv.f_2;

public final class AuthHeaderInterceptor implements u_2 {
    public final NetworkAuthorizationProvider networkAuthorizationProvider;
    public final SharedInstance networkLanguageProvider;
    public final SettingsRepository timeZoneProvider;
    public final String versionCode;

    public AuthHeaderInterceptor(NetworkAuthorizationProvider networkAuthorizationProvider, SharedInstance networkLanguageProvider, SettingsRepository timeZoneProvider) {
        this.networkAuthorizationProvider = networkAuthorizationProvider;
        this.networkLanguageProvider = networkLanguageProvider;
        this.timeZoneProvider = timeZoneProvider;
        // Sent unchanged as the x-app-version header on every request.
        this.versionCode = "228";
    }

    @Override
    public final i0_2 a(f_2 chain) {
        ob.b_2 originalRequest = chain.e;
        d0_2 newRequestBuilder = new d0_2(originalRequest);

        // Set on every request, including ones with no body.
        newRequestBuilder.a("Content-Type", "application/json; charset=utf-8");
        Object authResult ;

        try {
            // ID token of the signed-in user, or an empty string when there is none
            FirebaseUser currentUser = eu.a_2.S0().f;
            if (currentUser != null) {
                // Tasks.await blocks the calling thread until the token task completes; any
                // exception it throws is caught below.
                Task task = FirebaseAuth.getInstance(h_2.e(((zzx) currentUser).e)).i(currentUser, false);
                if (task != null) {
                    authResult = ((cb.h_2) Tasks.await(task)).a;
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
            authResult = eu.a_2.N0(firebaseException);
        }
        // A failure carried in authResult is only logged; the request still goes out.
        Throwable throwableMaybe = l_2.a(authResult);
        if (throwableMaybe != null) {
            Timber.e(String.valueOf(throwableMaybe));
        }
        // A k_2 result yields an empty token, and an empty token means no Authorization header is
        // sent.
        String bearerToken = (String) (authResult instanceof k_2 ? "" : authResult);
        if (bearerToken.length() > 0) {
            // The token is sent as-is, without a scheme prefix.
            newRequestBuilder.a("Authorization", bearerToken);
        }

        Locale appLocale = AppCompatUtils.INSTANCE.getAppLocale();
        String languageScript = UtilsKt.getLanguageScript(appLocale);

        // Settings are loaded on each request, not cached in this interceptor.
        TimeZoneInfo timeZoneInfo = timeZoneProvider.loadSettings();

        newRequestBuilder.a("Accept-Language", languageScript);
        String zoneId = timeZoneInfo.zoneId.getId();
        newRequestBuilder.a("Accept-Timezone", zoneId);
        newRequestBuilder.a("x-app-version", versionCode);
        newRequestBuilder.a("x-app-os", "AOS");
        newRequestBuilder.a("x-app-servertest", "false");

        return chain.b(newRequestBuilder.b());
    }
}
