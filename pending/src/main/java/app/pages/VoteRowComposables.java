/*
 * Holds three keyed ComposableLambdas: over VotePageContent.doubleSlot, over
 * VotePageContent.adSlot and over the TwoButtonDialogCloseContent singleton.
 */
package app.pages;

import app.compose.util.ComposableLambda;

public abstract class VoteRowComposables {
    public static final ComposableLambda rowLambda = new ComposableLambda(1228757119, VotePageContent.doubleSlot, false);
    public static final ComposableLambda footerLambda = new ComposableLambda(992139294, VotePageContent.adSlot, false);
    public static final ComposableLambda emptyLambda = new ComposableLambda(-1682391981, TwoButtonDialogCloseContent.INSTANCE, false);
}
