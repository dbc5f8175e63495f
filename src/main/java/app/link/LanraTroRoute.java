package app.link;

import app.deeplink.DeepLinks;
import java.util.ArrayList;

/**
 * Its path "quizzes" is also the start of LanraTroRankingRoute's path, and both report that no
 * login is needed.
 */
public final class LanraTroRoute implements Route {
    @Override
    public boolean isLoginRequired() {
        return false;
    }

    @Override
    public String getPath() {
        return "quizzes";
    }

    /**
     * Type-based equality, matching the constant hash code.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LanraTroRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1089659235;
    }

    @Override
    public String toString() {
        return "LanraTro";
    }

    public static final LanraTroRoute INSTANCE = new LanraTroRoute();

    public static final ArrayList segments;
    static {
        String[] urls = DeepLinks.APP_URLS;
        // Two slots; only the helper's return value moves the index.
        ArrayList list = new ArrayList<>(2);
        // joins each base URL with the route's path pattern
        for (int i = 0; i < 2; i++) {
            list.add(urls[i] + "/quizzes");
        }
        segments = list;
    }
}
