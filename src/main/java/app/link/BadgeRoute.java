/*
 * Describes the badge link. RouteMatcher treats "badge" as a prefix, so any path starting with it,
 * such as "badge/3", needs no login, and segments holds the full pattern for each of the first two
 * base URLs.
 */
package app.link;

import app.deeplink.DeepLinks;
import java.util.ArrayList;

public final class BadgeRoute implements Route {
    @Override
    public boolean isLoginRequired() {
        return false;
    }

    @Override
    public String getPath() {
        return "badge";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BadgeRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The value is fixed so that hashCode stays consistent with equals, which treats every
        // BadgeRoute as equal.
        return -1037266833;
    }

    @Override
    public String toString() {
        return "Badges";
    }

    public static final BadgeRoute INSTANCE = new BadgeRoute();

    public static final ArrayList segments;
    static {
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // joins each base URL with the route's path pattern
        for (int i = 0; i < 2; i++) {
            list.add(urls[i] + "/badge");
        }
        segments = list;
    }
}
