/*
 * Holds one static r2_2, built once at class load from a NavRouteProvider created with argument 4.
 */
package app.analytics;

import app.nav.routes.NavRouteProvider;

import compose.runtime.internal.r2_2;

public abstract class AnalyticsRegistry {
    public static final r2_2 sharedCache;

    static {
        NavRouteProvider navRouteProvider = new NavRouteProvider(4);
        sharedCache = new r2_2(navRouteProvider);
    }
}
