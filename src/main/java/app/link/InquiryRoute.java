/*
 * Describes the inquiry link: segments keeps "/inquiry" on each of the first two base URLs, and in
 * RouteMatcher a path beginning with "inquiry" needs no login. toString gives "Inquiries", which
 * differs from the path.
 */
package app.link;

import app.deeplink.DeepLinks;
import java.util.ArrayList;

public final class InquiryRoute implements Route {
    @Override
    public boolean isLoginRequired() {
        return false;
    }

    @Override
    public String getPath() {
        return "inquiry";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InquiryRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is constant, consistent with an equals that is true for any InquiryRoute.
        return 1545113862;
    }

    @Override
    public String toString() {
        return "Inquiries";
    }

    public static final InquiryRoute INSTANCE = new InquiryRoute();

    public static final ArrayList segments;
    static {
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // joins each base URL with the route's path pattern
        for (int i = 0; i < 2; i++) {
            list.add(urls[i] + "/inquiry");
        }
        segments = list;
    }
}
