/*
 * Describes the event-pass link "/event-pass/{passtivalId}". In RouteMatcher a path beginning with
 * "event-pass", e.g. "event-pass/12", matches this route and is reported as needing login;
 * toString uses a different name, "Passtival".
 */
package app.link;

import app.deeplink.DeepLinks;
import java.util.ArrayList;

public final class PasstivalRoute implements Route {
    @Override
    public boolean isLoginRequired() {
        return true;
    }

    @Override
    public String getPath() {
        return "event-pass";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PasstivalRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is fixed because all PasstivalRoute instances are equal, so they must hash
        // alike.
        return -1971178628;
    }

    @Override
    public String toString() {
        return "Passtival";
    }

    public static final PasstivalRoute INSTANCE = new PasstivalRoute();

    public static final ArrayList segments;
    static {
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // joins each base URL with the route's path pattern
        for (int i = 0; i < 2; i++) {
            list.add(urls[i] + "/event-pass/{passtivalId}");
        }
        segments = list;
    }
}
