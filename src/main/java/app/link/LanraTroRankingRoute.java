/*
 * Describes the weekly ranking link "/quizzes/weekly/ranks". RouteMatcher lists LanraTroRoute,
 * whose path is "quizzes", just before this route, so a path like "quizzes/weekly/ranks" is
 * answered there; both report no login, so the result is false either way.
 */
package app.link;

import app.deeplink.DeepLinks;
import java.util.ArrayList;

public final class LanraTroRankingRoute implements Route {
    @Override
    public boolean isLoginRequired() {
        return false;
    }

    @Override
    public String getPath() {
        return "quizzes/weekly/ranks";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LanraTroRankingRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The value is fixed to agree with equals, which holds across all LanraTroRankingRoute
        // instances.
        return 1580403417;
    }

    @Override
    public String toString() {
        return "LanraTroRanking";
    }

    public static final LanraTroRankingRoute INSTANCE = new LanraTroRankingRoute();

    public static final ArrayList segments;
    static {
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // joins each base URL with the route's path pattern
        for (int i = 0; i < 2; i++) {
            list.add(urls[i] + "/quizzes/weekly/ranks");
        }
        segments = list;
    }
}
