/*
 * Route singleton for award links. Its path is "awards", and it requires login. At class load it
 * builds two deep-link patterns, one for each of the first two app URLs, each ending in an awardId
 * placeholder. Equality is by type, so every VoteGroup is equal and shares one hash.
 */
package app.link;

import app.deeplink.DeepLinks;

import java.util.ArrayList;


public final class VoteGroup implements Route {

    public static final VoteGroup INSTANCE = new VoteGroup();
    public static final ArrayList paths;

    static {
        // Reads exactly indexes 0 and 1, so APP_URLS must have at least two entries. Extra entries
        // are ignored.
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // one link pattern per app URL, each made of the URL and the route suffix
        for (int i = 0; i < 2; i++) {
            list.add(urls[i] + "/awards/{awardId}");
        }
        paths = list;
    }

    @Override
    public boolean isLoginRequired() {
        return true;
    }

    @Override
    public String getPath() {
        return "awards";
    }

    /**
     * There is no state to compare, so any VoteGroup equals any other. The constant hash stays
     * consistent with that.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoteGroup)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -856063466;
    }

    public String toString() {
        return "VoteGroup";
    }
}
