/*
 * Describes the offerwall link: it matches on "currencies", a prefix of OFFERWALLS_PATH, and takes
 * its login flag from LOGIN_REQUIRED. Any path starting with "currencies", e.g.
 * "currencies/offerwalls/abc", needs login in RouteMatcher, and no segments field is kept.
 */
package app.link;

import app.deeplink.DeepLinks;
import java.util.ArrayList;

public final class OfferwallsRoute implements Route {
    @Override
    public boolean isLoginRequired() {
        return LOGIN_REQUIRED;
    }

    @Override
    public String getPath() {
        return "currencies";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OfferwallsRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1994610996;
    }

    @Override
    public String toString() {
        return "Offerwalls";
    }

    public static final OfferwallsRoute INSTANCE = new OfferwallsRoute();

    public static final String OFFERWALLS_PATH = "currencies/offerwalls";

    /**
     * This is a compile-time constant, so classes that read it directly get the value copied in
     * when they compile, and changing it means rebuilding them.
     */
    public static final boolean LOGIN_REQUIRED = true;

    static {
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // joins each base URL with the route's path pattern; the list is not kept
        for (int i = 0; i < 2; i++) {
            list.add(urls[i] + "/currencies/offerwalls/{offerWallPath}");
        }
    }
}
