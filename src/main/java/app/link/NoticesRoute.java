/*
 * Describes the notice link "/notices/{noticeId}". It is first in RouteMatcher's list, so a path
 * starting with "notices", like "notices/7", is settled here before any other route and is
 * reported as needing login.
 */
package app.link;

import app.deeplink.DeepLinks;
import java.util.ArrayList;

public final class NoticesRoute implements Route {
    @Override
    public boolean isLoginRequired() {
        return true;
    }

    @Override
    public String getPath() {
        return "notices";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NoticesRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is fixed because equals is true for every pair of NoticesRoute objects.
        return 385250620;
    }

    @Override
    public String toString() {
        return "Notices";
    }

    public static final NoticesRoute INSTANCE = new NoticesRoute();

    public static final ArrayList segments;
    static {
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // joins each base URL with the route's path pattern
        for (int i = 0; i < 2; i++) {
            list.add(urls[i] + "/notices/{noticeId}");
        }
        segments = list;
    }
}
