/*
 * Builds ComposableLambda wrappers when the class is first initialized: primaryKey wraps itemTwo
 * and secondaryKey wraps itemOne, and four more are constructed in the static block for the
 * profile, feed, detail and search screen lambdas.
 */
package app.community3;

import app.compose.util.ComposableLambda;

public abstract class StateKeys {
    public static final ComposableLambda primaryKey =
            new ComposableLambda(881191012, ItemContentLambda.itemTwo, false);
    public static final ComposableLambda secondaryKey =
            new ComposableLambda(698576251, ItemContentLambda.itemOne, false);

    static {
        new ComposableLambda(893432339, ScreenLambda.PROFILE_SCREEN, false);
        new ComposableLambda(1865276016, ScreenLambda.FEED_SCREEN, false);
        new ComposableLambda(207630091, ScreenLambda.DETAIL_SCREEN, false);
        new ComposableLambda(1938667640, ScreenLambda.SEARCH_SCREEN, false);
    }
}
