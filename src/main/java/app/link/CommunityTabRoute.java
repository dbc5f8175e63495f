/*
 * Describes the community tab link "/communities" and reports that no login is needed.
 * RouteMatcher lists it after CommunityRoute, which requires login and has the same path, so even
 * the plain path "communities" gets its answer from CommunityRoute.
 */
package app.link;

import app.deeplink.DeepLinks;
import java.util.ArrayList;

public final class CommunityTabRoute implements Route {
    @Override
    public boolean isLoginRequired() {
        return false;
    }

    @Override
    public String getPath() {
        return "communities";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommunityTabRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The value is fixed because equals treats any two instances of this class as equal, so
        // they must hash alike.
        return 1309847275;
    }

    @Override
    public String toString() {
        return "CommunityTab";
    }

    public static final CommunityTabRoute INSTANCE = new CommunityTabRoute();

    public static final ArrayList segments;
    static {
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // joins each base URL with the route's path pattern
        for (int i = 0; i < 2; i++) {
            list.add(urls[i] + "/communities");
        }
        segments = list;
    }
}
