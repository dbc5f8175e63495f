/*
 * Describes a community post link; each of the two segments appends
 * "/communities/{communityId}/posts/{postId}" to a base URL. Because getPath is just
 * "communities", RouteMatcher cannot tell this route apart from CommunityRoute, which comes first
 * in its list; both require login.
 */
package app.link;

import app.deeplink.DeepLinks;
import java.util.ArrayList;

public final class CommunityPostsRoute implements Route {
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
            if (obj instanceof CommunityPostsRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 334556585;
    }

    @Override
    public String toString() {
        return "CommunityPosts";
    }

    public static final CommunityPostsRoute INSTANCE = new CommunityPostsRoute();

    public static final ArrayList segments;
    static {
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // joins each base URL with the route's path pattern
        for (int i = 0; i < 2; i++) {
            list.add(urls[i] + "/communities/{communityId}/posts/{postId}");
        }
        // The list is assigned after the loop, so readers see both entries once class
        // initialization completes.
        segments = list;
    }
}
