/*
 * Creates ComposableLambda wrappers once, at class initialization: key wraps itemFour, and the
 * static block constructs four more for the ranking, message, favorite and history screen lambdas.
 */
package app.community3;

import app.compose.util.ComposableLambda;

public abstract class StateKeysF {
    public static final ComposableLambda key =
            new ComposableLambda(-475865855, ItemContentLambda.itemFour, false);

    static {
        new ComposableLambda(1621407981, ScreenLambda.RANKING_SCREEN, false);
        new ComposableLambda(86839224, ScreenLambda.MESSAGE_SCREEN, false);
        new ComposableLambda(337725429, ScreenLambda.FAVORITE_SCREEN, false);
        new ComposableLambda(836281776, ScreenLambda.HISTORY_SCREEN, false);
    }
}
