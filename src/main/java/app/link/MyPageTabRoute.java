/*
 * Describes the my-page tab link "/my". RouteMatcher compares prefixes, so a path like
 * "my/settings", or any text beginning with these two letters that no earlier route claims,
 * reaches this route, which needs no login.
 */
package app.link;

import app.deeplink.DeepLinks;
import java.util.ArrayList;

public final class MyPageTabRoute implements Route {
    @Override
    public boolean isLoginRequired() {
        return false;
    }

    @Override
    public String getPath() {
        return "my";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MyPageTabRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is fixed to match equals, which accepts every MyPageTabRoute.
        return 803619739;
    }

    @Override
    public String toString() {
        return "MyPageTab";
    }

    public static final MyPageTabRoute INSTANCE = new MyPageTabRoute();

    public static final ArrayList segments;
    static {
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // joins each base URL with the route's path pattern
        for (int i = 0; i < 2; i++) {
            list.add(urls[i] + "/my");
        }
        segments = list;
    }
}
