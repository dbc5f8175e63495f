/*
 * Holds two keyed ComposableLambdas: one over VotePageContent.titleSlot and one over the
 * AnimatedButtonTextContent singleton.
 */
package app.pages;

import app.compose.util.ComposableLambda;

public abstract class VotePageComposables {
    public static final ComposableLambda votePageLambda = new ComposableLambda(2122056108, VotePageContent.titleSlot, false);
    public static final ComposableLambda voteItemLambda = new ComposableLambda(319192905, AnimatedButtonTextContent.INSTANCE, false);
}
