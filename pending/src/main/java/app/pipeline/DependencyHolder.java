/*
 * Holds two AppTaskHelper instances built per holder, over an IndexedProvider and an ArrayUtils,
 * both given 14.
 */
package app.pipeline;

import app.ads5.AppTaskHelper;

public final class DependencyHolder implements AdWebViewClient {
    public final AppTaskHelper cacheService = new AppTaskHelper(new providers.IndexedProvider(14));
    public final AppTaskHelper routeCache = new AppTaskHelper(new helpers.ArrayUtils(14, false));
}
