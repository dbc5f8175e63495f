/*
 * Describes the coupons link: segments holds "/coupons" after each of the first two base URLs, and
 * RouteMatcher answers no login for any path starting with "coupons", e.g. "coupons/list".
 */
package app.link;

import app.deeplink.DeepLinks;
import java.util.ArrayList;

public final class CouponsRoute implements Route {
    @Override
    public boolean isLoginRequired() {
        return false;
    }

    @Override
    public String getPath() {
        return "coupons";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CouponsRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The value is fixed so that hashing agrees with equals, which accepts any CouponsRoute.
        return -786211410;
    }

    @Override
    public String toString() {
        return "Coupons";
    }

    public static final CouponsRoute INSTANCE = new CouponsRoute();

    public static final ArrayList segments;
    static {
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // joins each base URL with the route's path pattern
        for (int i = 0; i < 2; i++) {
            // APP_URLS must hold at least two entries; with fewer, class initialization throws.
            list.add(urls[i] + "/coupons");
        }
        segments = list;
    }
}
