package app.callback;

import app.compose.util.ComposableLambda;

/**
 * Wraps each SearchResultContent singleton once at class load, each under its own fixed key.
 */
public abstract class SearchResultComposables {
    public static final ComposableLambda findArtistLambda;
    public static final ComposableLambda noResultsLambda;

    static {
        co.SuspendFunction2 findArtist = SearchResultContent.findArtistContent;
        findArtistLambda = new ComposableLambda(-1790363445, findArtist, false);
        co.SuspendFunction2 noResults = SearchResultContent.noResultsContent;
        noResultsLambda = new ComposableLambda(886621065, noResults, false);
    }
}
