/*
 * Static pass-through wrappers over WebView and WebSettings methods added in API 26: the current
 * WebView package, the installed clients and the Safe Browsing setting.
 */
package app.webkit;

import android.content.pm.PackageInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class WebViewSettingsCompat {
    @NonNull
    public static PackageInfo getCurrentWebViewPackage() {
        // AlgorithmicDarkeningFeature reads this on API 26 to 28 and treats a null result as not
        // enabled.
        return WebView.getCurrentWebViewPackage();
    }

    public static boolean isSafeBrowsingEnabled(@NonNull WebSettings webSettings) {
        return webSettings.getSafeBrowsingEnabled();
    }

    @Nullable
    public static WebChromeClient getChromeClient(@NonNull WebView webView) {
        return webView.getWebChromeClient();
    }

    @Nullable
    public static WebViewClient getWebViewClient(@NonNull WebView webView) {
        return webView.getWebViewClient();
    }

    public static void setSafeBrowsingEnabled(@NonNull WebSettings webSettings, boolean z) {
        webSettings.setSafeBrowsingEnabled(z);
    }
}
