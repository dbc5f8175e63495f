/*
 * Holds one keyed ComposableLambda wrapping the completeSlot content of VotePageContent.
 */
package app.pages;

import app.compose.util.ComposableLambda;

public abstract class VoteCompleteComposables {
    public static final ComposableLambda completeLambda = new ComposableLambda(279445774, VotePageContent.completeSlot, false);
}
