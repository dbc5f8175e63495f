/*
 * Describes the news link "/news/{newsId}", with the placeholder kept as literal text. Because
 * this route's flag is true, RouteMatcher reports login required for any path beginning with
 * "news", for example "news/42".
 */
package app.link;

import app.deeplink.DeepLinks;
import java.util.ArrayList;

public final class NewsRoute implements Route {
    @Override
    public boolean isLoginRequired() {
        return true;
    }

    @Override
    public String getPath() {
        return "news";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NewsRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is constant, consistent with equals being true for any two NewsRoute objects.
        return 1666319826;
    }

    @Override
    public String toString() {
        return "News";
    }

    public static final NewsRoute INSTANCE = new NewsRoute();

    public static final ArrayList segments;
    static {
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // joins each base URL with the route's path pattern
        for (int i = 0; i < 2; i++) {
            list.add(urls[i] + "/news/{newsId}");
        }
        segments = list;
    }
}
