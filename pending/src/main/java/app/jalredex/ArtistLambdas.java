/*
 * Two shared ComposableLambda instances over ArtistPlaceholderLambda. emptyLambda wraps
 * chooseState (the choose_artist text) and chooseLambda wraps emptyState (the no-results message),
 * so choose by what each one wraps.
 */
package app.jalredex;

import app.compose.util.ComposableLambda;

public abstract class ArtistLambdas {
    public static final ComposableLambda emptyLambda;
    public static final ComposableLambda chooseLambda;

    static {
        ArtistPlaceholderLambda artistPlaceholderLambda = ArtistPlaceholderLambda.chooseState;
        emptyLambda = new ComposableLambda(289485348, artistPlaceholderLambda, false);
        ArtistPlaceholderLambda artistPlaceholderLambda2 = ArtistPlaceholderLambda.emptyState;
        chooseLambda = new ComposableLambda(2101886109, artistPlaceholderLambda2, false);
    }
}
