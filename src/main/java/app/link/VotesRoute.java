/*
 * Describes the vote link "/fandings/{voteId}", whose path text is "fandings". None of the routes
 * RouteMatcher checks earlier has a path that is a prefix of "fandings/4", so that path matches
 * here and needs login.
 */
package app.link;

import app.deeplink.DeepLinks;
import java.util.ArrayList;

public final class VotesRoute implements Route {
    @Override
    public boolean isLoginRequired() {
        return true;
    }

    @Override
    public String getPath() {
        return "fandings";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VotesRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is constant, consistent with equals holding for any VotesRoute.
        return 123989930;
    }

    @Override
    public String toString() {
        return "Votes";
    }

    public static final VotesRoute INSTANCE = new VotesRoute();

    public static final ArrayList segments;
    static {
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // joins each base URL with the route's path pattern
        for (int i = 0; i < 2; i++) {
            list.add(urls[i] + "/fandings/{voteId}");
        }
        segments = list;
    }
}
