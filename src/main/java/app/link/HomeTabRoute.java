/*
 * Describes the home tab link "/home" on each of the first two base URLs. RouteMatcher checks it
 * third, after notices and inquiry, and any path starting with "home", such as "home/feed", needs
 * no login.
 */
package app.link;

import app.deeplink.DeepLinks;
import java.util.ArrayList;

public final class HomeTabRoute implements Route {
    @Override
    public boolean isLoginRequired() {
        return false;
    }

    @Override
    public String getPath() {
        return "home";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HomeTabRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is fixed because equals treats all HomeTabRoute instances alike, so they must
        // share one value.
        return -651402537;
    }

    @Override
    public String toString() {
        return "HomeTab";
    }

    public static final HomeTabRoute INSTANCE = new HomeTabRoute();

    public static final ArrayList segments;
    static {
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // joins each base URL with the route's path pattern
        for (int i = 0; i < 2; i++) {
            list.add(urls[i] + "/home");
        }
        segments = list;
    }
}
