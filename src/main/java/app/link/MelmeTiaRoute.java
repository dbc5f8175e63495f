/*
 * Describes the link with a tab placeholder: each segment is a base URL plus
 * "/melmetia/{initTab}", with {initTab} left as literal text. RouteMatcher reads only getPath, so
 * "melmetia/shop" and plain "melmetia" both resolve to this route.
 */
package app.link;

import app.deeplink.DeepLinks;
import java.util.ArrayList;

public final class MelmeTiaRoute implements Route {
    @Override
    public boolean isLoginRequired() {
        return false;
    }

    @Override
    public String getPath() {
        // The pattern adds {initTab}; matching sees only "melmetia", which needs no login.
        return "melmetia";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MelmeTiaRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is constant, which keeps hashing consistent with equals, true for any
        // MelmeTiaRoute.
        return 2090095007;
    }

    @Override
    public String toString() {
        return "MelmeTia";
    }

    public static final MelmeTiaRoute INSTANCE = new MelmeTiaRoute();

    public static final ArrayList segments;
    static {
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // joins each base URL with the route's path pattern
        for (int i = 0; i < 2; i++) {
            // APP_URLS must have an entry at index 1, or static initialization throws.
            list.add(urls[i] + "/melmetia/{initTab}");
        }
        segments = list;
    }
}
