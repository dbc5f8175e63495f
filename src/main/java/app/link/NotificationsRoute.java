/*
 * Describes the notifications link, whose path text is "alarms" and whose pattern is "/alarms" on
 * each of the first two base URLs. In RouteMatcher a path such as "alarms/3" matches here and
 * needs no login.
 */
package app.link;

import app.deeplink.DeepLinks;
import java.util.ArrayList;

public final class NotificationsRoute implements Route {
    @Override
    public boolean isLoginRequired() {
        return false;
    }

    @Override
    public String getPath() {
        return "alarms";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotificationsRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is constant to match equals, which holds for any NotificationsRoute.
        return -544667447;
    }

    @Override
    public String toString() {
        return "Notifications";
    }

    public static final NotificationsRoute INSTANCE = new NotificationsRoute();

    public static final ArrayList segments;
    static {
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // joins each base URL with the route's path pattern
        for (int i = 0; i < 2; i++) {
            list.add(urls[i] + "/alarms");
        }
        segments = list;
    }
}
