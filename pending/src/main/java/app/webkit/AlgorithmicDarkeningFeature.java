/*
 * Feature flag for WebView algorithmic darkening. It counts as supported from API 33. It counts as
 * enabled when the base check passes and either the device runs API 29 or later, or the WebView
 * package reports a major version of at least 105. That package is read through
 * WebViewSettingsCompat on API 26 to 28 and through reflection below that.
 */
package app.webkit;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import webkit.loader.WebViewCompat;

public final class AlgorithmicDarkeningFeature extends FeatureFlag {
    public final Pattern versionPattern;

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        // \A anchors the match at the start of the version name, so only leading digits count.
        this.versionPattern = Pattern.compile("\\A\\d+");
    }

    @Override // app.webkit.FeatureFlag
    public final boolean isSupported() {
        if (Build.VERSION.SDK_INT >= 33) {
            return true;
        }
        return false;
    }

    @Override // app.webkit.FeatureFlag
    public final boolean isEnabled() {
        if (!super.isEnabled()) {
            return false;
        }
        int i = Build.VERSION.SDK_INT;
        if (i >= 29) {
            return true;
        }
        PackageInfo packageInfo = null;
        int i2 = WebViewCompat.defaultFlags;
        if (i >= 26) {
            packageInfo = WebViewSettingsCompat.getCurrentWebViewPackage();
        } else {
            try {
                packageInfo = WebViewCompat.getWebViewPackageInfo();
            } catch (NoSuchMethodException | ClassNotFoundException | IllegalAccessException | InvocationTargetException unused) {
            }
        }
        if (packageInfo == null) {
            return false;
        }
        // Older platforms need a WebView whose major version is at least 105
        Matcher matcher = this.versionPattern.matcher(packageInfo.versionName);
        if (!matcher.find()) {
            return false;
        }
        boolean z = true;
        // For example, "104.0.5112.97" parses to 104 and gives false, while "105.0" gives true.
        if (Integer.parseInt(packageInfo.versionName.substring(matcher.start(), matcher.end())) < 105) {
            return false;
        }
        return z;
    }
}
