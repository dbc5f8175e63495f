/*
 * Describes the community-invitation link "/communities/invites". getPath returns only
 * "communities", and RouteMatcher checks CommunityRoute before this route, so for a path like
 * "communities/invites" the login-required answer comes from CommunityRoute.
 */
package app.link;

import app.deeplink.DeepLinks;
import java.util.ArrayList;

public final class CommunityInvitationRoute implements Route {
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
            if (obj instanceof CommunityInvitationRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 632863619;
    }

    @Override
    public String toString() {
        return "CommunityInvitation";
    }

    public static final CommunityInvitationRoute INSTANCE = new CommunityInvitationRoute();

    public static final ArrayList segments;
    static {
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // joins each base URL with the route's path pattern
        for (int i = 0; i < 2; i++) {
            // The loop reads urls[0] and urls[1], so APP_URLS needs at least two entries or class
            // initialization fails.
            list.add(urls[i] + "/communities/invites");
        }
        segments = list;
    }
}
