/*
 * Builds two ComposableLambda wrappers at class load and keeps them in static fields. One wraps
 * RalveNoLogScreen.accountScreen and the other LazyItemContent.INSTANCE, each with a fixed numeric
 * key and false as the third argument.
 */
package app.syvebex;

import app.compose.util.ComposableLambda;

public abstract class ComposableLambdas {
    public static final ComposableLambda primaryLambda = new ComposableLambda(-1584660066, RalveNoLogScreen.accountScreen, false);
    public static final ComposableLambda secondaryLambda = new ComposableLambda(208423123, LazyItemContent.INSTANCE, false);

    static {
        // Created but not kept.
        new ComposableLambda(1723324179, RalveNoLogScreen.getTabScreen, false);
        new ComposableLambda(1828530468, RalveNoLogScreen.useTabScreen, false);
    }
}
