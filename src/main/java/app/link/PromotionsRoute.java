/*
 * Describes the promotion link "/promotions/{promotionId}", with one segment for each of the first
 * two base URLs. RouteMatcher answers login required for any path starting with "promotions", as
 * in "promotions/8".
 */
package app.link;

import app.deeplink.DeepLinks;
import java.util.ArrayList;

public final class PromotionsRoute implements Route {
    @Override
    public boolean isLoginRequired() {
        return true;
    }

    @Override
    public String getPath() {
        return "promotions";
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PromotionsRoute) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is constant, consistent with an equals that accepts any PromotionsRoute.
        return -1183672337;
    }

    @Override
    public String toString() {
        return "Promotions";
    }

    public static final PromotionsRoute INSTANCE = new PromotionsRoute();

    public static final ArrayList segments;
    static {
        String[] urls = DeepLinks.APP_URLS;
        ArrayList list = new ArrayList<>(2);
        // joins each base URL with the route's path pattern
        for (int i = 0; i < 2; i++) {
            // Class initialization throws here if APP_URLS has fewer than two entries.
            list.add(urls[i] + "/promotions/{promotionId}");
        }
        segments = list;
    }
}
