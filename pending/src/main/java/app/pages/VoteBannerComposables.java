/*
 * Holds one keyed ComposableLambda wrapping the quantitySlot content of VotePageContent.
 */
package app.pages;

import app.compose.util.ComposableLambda;

public abstract class VoteBannerComposables {
    public static final ComposableLambda bannerLambda = new ComposableLambda(-1357878954, VotePageContent.quantitySlot, false);
}
