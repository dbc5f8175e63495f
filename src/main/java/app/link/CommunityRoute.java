/*
 * Describes the single-community link "/communities/{communityId}". Of the routes whose path is
 * "communities", RouteMatcher reaches this one first, so any path beginning with "communities",
 * for example "communities/9/posts", is reported as needing login.
 */
package app.link;

import app.deeplink.DeepLinks;
import java.util.ArrayList;

public final class CommunityRoute implements Route {
    @Override
    public boolean isLoginRequired() {
        return true;
    }

    @Override
    public String getPath() {
        return "communities";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommunityRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is constant to match equals, which holds for any two CommunityRoute instances.
        return 1774632010;
    }

    @Override
    public String toString() {
        return "Community";
    }

    public static final CommunityRoute INSTANCE = new CommunityRoute();

    public static final ArrayList segments;
    static {
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // joins each base URL with the route's path pattern
        for (int i = 0; i < 2; i++) {
            list.add(urls[i] + "/communities/{communityId}");
        }
        segments = list;
    }
}
