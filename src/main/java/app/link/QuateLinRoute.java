/*
 * Describes the "/quatelin" link on each of the first two base URLs. It is last in RouteMatcher's
 * list, so it decides only paths that start with "quatelin" and with no earlier route's path.
 */
package app.link;

import app.deeplink.DeepLinks;
import java.util.ArrayList;

public final class QuateLinRoute implements Route {
    @Override
    public boolean isLoginRequired() {
        // Paths matched to "quatelin" need no login.
        return false;
    }

    @Override
    public String getPath() {
        return "quatelin";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuateLinRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The value is fixed to keep hashCode in line with equals, which is true for every
        // QuateLinRoute.
        return 2090124635;
    }

    @Override
    public String toString() {
        return "QuateLin";
    }

    public static final QuateLinRoute INSTANCE = new QuateLinRoute();

    public static final ArrayList segments;
    static {
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // joins each base URL with the route's path pattern
        for (int i = 0; i < 2; i++) {
            list.add(urls[i] + "/quatelin");
        }
        segments = list;
    }
}
