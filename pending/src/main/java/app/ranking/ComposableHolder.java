/*
 * Wraps the single shared ranking title composable in a ComposableBlock once, when the class
 * loads.
 */
package app.ranking;

import composable.ComposableBlock;

public abstract class ComposableHolder {

    public static final ComposableBlock composableLambda;

    static {
        RankingScreenContent instance = RankingScreenContent.INSTANCE;
        composableLambda = new ComposableBlock(328609457, instance, false);
    }
}
