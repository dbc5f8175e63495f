/*
 * Version and preference checks for the Conscrypt provider; the preference is read straight from
 * g_2.d.
 */
package app.tls;

import app.tls.g_2;

import org.conscrypt.Conscrypt;

public abstract class ConscryptUtil {
    // True for Conscrypt 2.1.0 or newer
    public static boolean isConscryptVersionSupported() {
        Conscrypt.Version version = Conscrypt.version();
        int major = version.major();
        boolean supported = true;
        // Example: 3.0.0 passes on the major version alone, 2.0.9 fails on the minor version, and
        // 2.1.0 passes.
        if(major != 2) {
            return version.major() <= 2 ? false : supported;
        }
        if(version.minor() != 1) {
            return version.minor() <= 1 ? false : supported;
        }
        return version.patch() < 0 ? false : supported;
    }

    public static boolean isConscryptPreferred() {
        return g_2.d;
    }
}
