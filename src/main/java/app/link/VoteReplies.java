/*
 * Route singleton for sub-replies under a comment on a vote. It requires login and reports the
 * path "fandings". At class load it builds two link patterns from the first two app URLs, each
 * holding voteId and commentId placeholders. All instances compare equal and share one constant
 * hash.
 */
package app.link;

import app.deeplink.DeepLinks;

import java.util.ArrayList;


public final class VoteReplies implements Route {

    public static final VoteReplies INSTANCE = new VoteReplies();
    public static final ArrayList paths;

    static {
        // Only indexes 0 and 1 are read, so APP_URLS needs at least two entries. A shorter array
        // fails while the class is loading.
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // one link pattern per app URL, each made of the URL and the route suffix
        for (int i = 0; i < 2; i++) {
            list.add(urls[i] + "/fandings/{voteId}/replies/{commentId}/sub");
        }
        paths = list;
    }

    @Override
    public boolean isLoginRequired() {
        return true;
    }

    @Override
    public String getPath() {
        return "fandings";
    }

    /**
     * Equal to any VoteReplies, since the class has no fields. The constant hashCode agrees with
     * this.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoteReplies)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1537158433;
    }

    public String toString() {
        return "VoteReplies";
    }
}
