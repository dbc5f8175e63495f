/*
 * Describes the nested reply link; {communityId}, {postId} and {commentId} stay as literal text in
 * each segment. Matching uses only "communities", and RouteMatcher reaches CommunityRoute first,
 * which also requires login, so such paths get the same outcome.
 */
package app.link;

import app.deeplink.DeepLinks;
import java.util.ArrayList;

public final class CommunityPostRepliesRoute implements Route {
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
            if (obj instanceof CommunityPostRepliesRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is constant because equals holds for all instances of this class.
        return 1372657054;
    }

    @Override
    public String toString() {
        return "CommunityPostReplies";
    }

    public static final CommunityPostRepliesRoute INSTANCE = new CommunityPostRepliesRoute();

    public static final ArrayList segments;
    static {
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // joins each base URL with the route's path pattern
        for (int i = 0; i < 2; i++) {
            list.add(urls[i] + "/communities/{communityId}/posts/{postId}/replies/{commentId}/sub");
        }
        segments = list;
    }
}
