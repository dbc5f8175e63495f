/*
 * Route singleton for the vote tab, with the path "fandings". Unlike the other routes here, it
 * does not require login. At class load it makes one link pattern for each of the first two app
 * URLs by adding the same suffix. Equality is by type, with a constant hash.
 */
package app.link;

import app.deeplink.DeepLinks;

import java.util.ArrayList;


public final class VoteTab implements Route {

    public static final VoteTab INSTANCE = new VoteTab();
    public static final ArrayList paths;

    static {
        // Depends on APP_URLS having at least two entries. Any entries past index 1 are ignored.
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // one link pattern per app URL, each made of the URL and the route suffix
        for (int i = 0; i < 2; i++) {
            list.add(urls[i] + "/fandings");
        }
        paths = list;
    }

    @Override
    public boolean isLoginRequired() {
        return false;
    }

    @Override
    public String getPath() {
        return "fandings";
    }

    /**
     * Any two VoteTab objects are equal because there is no state, which matches the fixed
     * hashCode.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoteTab)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1104788244;
    }

    public String toString() {
        return "VoteTab";
    }
}
