/*
 * Describes the "/podoals/log" link, but matching uses "podoals" alone, so RouteMatcher reports no
 * login both for "podoals/log" and for any other path that starts with "podoals".
 */
package app.link;

import app.deeplink.DeepLinks;
import java.util.ArrayList;

public final class RalveNoLogRoute implements Route {
    public static final RalveNoLogRoute INSTANCE = new RalveNoLogRoute();

    @Override
    public boolean isLoginRequired() {
        return false;
    }

    @Override
    public String getPath() {
        return "podoals";
    }

    @Override
    public boolean equals(Object other) {
        // Gives the same result as the other routes' equals: true for the same object or for any
        // RalveNoLogRoute instance.
        if (this == other) {
            return true;
        }
        if (!(other instanceof RalveNoLogRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1257161519;
    }

    @Override
    public String toString() {
        return "RalveNoLog";
    }

    public static final ArrayList segments;
    static {
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // joins each base URL with the route's path pattern
        for (int i = 0; i < 2; i++) {
            list.add(urls[i] + "/podoals/log");
        }
        segments = list;
    }
}
