/*
 * Base feature flag. Each instance adds itself to the static registry when built. isEnabled looks
 * its key up in SupportedFeatures and, on eng or userdebug builds, also accepts key + ":dev".
 * isSupported is left to subclasses.
 */
package app.webkit;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureFlag implements ArtistInfo {
    public static final HashSet registry = new HashSet();
    public final String name;
    public final String key;

    public FeatureFlag(String str, String str2) {
        this.name = str;
        this.key = str2;
        // The instance joins the registry before any subclass constructor body runs.
        registry.add(this);
    }

    public boolean isEnabled() {
        HashSet hashSet = SupportedFeatures.supportedFeatures;
        String str = this.key;
        if (hashSet.contains(str)) {
            return true;
        }
        String str2 = Build.TYPE;
        // Debug builds also accept the ":dev" variant of the feature
        return ("eng".equals(str2) || "userdebug".equals(str2)) && hashSet.contains(str.concat(":dev"));
    }

    public abstract boolean isSupported();
}
