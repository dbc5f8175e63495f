/*
 * Static pass-through wrappers over the WebView Safe Browsing calls, which need API 27. They also
 * cover the three choices a SafeBrowsingResponse offers when a page is flagged.
 */
package app.webkit;

import android.content.Context;
import android.net.Uri;
import android.webkit.SafeBrowsingResponse;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public abstract class SafeBrowsingCompat {
    /**
     * report true asks for the hit to be reported to Safe Browsing.
     */
    public static void backToSafety(@NonNull SafeBrowsingResponse safeBrowsingResponse, boolean report) {
        safeBrowsingResponse.backToSafety(report);
    }

    @NonNull
    public static Uri getPrivacyPolicyUrl() {
        return WebView.getSafeBrowsingPrivacyPolicyUrl();
    }

    public static void proceed(@NonNull SafeBrowsingResponse safeBrowsingResponse, boolean z) {
        safeBrowsingResponse.proceed(z);
    }

    /**
     * valueCallback receives true when the list was applied and false when it was rejected.
     */
    public static void setWhitelist(@NonNull List<String> list, @Nullable ValueCallback<Boolean> valueCallback) {
        WebView.setSafeBrowsingWhitelist(list, valueCallback);
    }

    public static void showInterstitialPage(@NonNull SafeBrowsingResponse safeBrowsingResponse, boolean z) {
        safeBrowsingResponse.showInterstitial(z);
    }

    /**
     * valueCallback receives whether Safe Browsing was initialized.
     */
    public static void startSafeBrowsingService(@NonNull Context context, @Nullable ValueCallback<Boolean> valueCallback) {
        WebView.startSafeBrowsing(context, valueCallback);
    }
}
