/*
 * Describes the gifts link. RouteMatcher checks "gifts" as a case-sensitive prefix, so "gifts/5"
 * needs no login, while "Gifts/5" matches no route and also yields false.
 */
package app.link;

import app.deeplink.DeepLinks;
import java.util.ArrayList;

public final class GiftsRoute implements Route {
    @Override
    public boolean isLoginRequired() {
        return false;
    }

    @Override
    public String getPath() {
        return "gifts";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GiftsRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is constant so it stays consistent with equals, which is true for every pair of
        // GiftsRoute objects.
        return 109945380;
    }

    @Override
    public String toString() {
        return "Gifts";
    }

    public static final GiftsRoute INSTANCE = new GiftsRoute();

    public static final ArrayList segments;
    static {
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // joins each base URL with the route's path pattern
        for (int i = 0; i < 2; i++) {
            // The loop builds two segments, each a base URL followed by "/gifts".
            list.add(urls[i] + "/gifts");
        }
        segments = list;
    }
}
