package app.callback;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Wraps each SearchResultContent singleton once at class load, each under its own fixed key.
 */
public abstract class SearchResultComposables {
    public static final ComposableLambdaImpl findArtistLambda;
    public static final ComposableLambdaImpl noResultsLambda;

    static {
        kotlin.jvm.functions.Function2 findArtist = SearchResultContent.findArtistContent;
        findArtistLambda = new ComposableLambdaImpl(-1790363445, false, findArtist);
        kotlin.jvm.functions.Function2 noResults = SearchResultContent.noResultsContent;
        noResultsLambda = new ComposableLambdaImpl(886621065, false, noResults);
    }
}
