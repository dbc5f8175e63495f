/*
 * Wraps the two SearchResultContent instances, kind 0 and kind 1, in ComposableLambda objects
 * created once at class initialization, each with its own fixed key and false as the second
 * argument.
 */
package app.callback;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SearchResultComposables {
    public static final ComposableLambda findArtistLambda;
    public static final ComposableLambda noResultsLambda;

    static {
        kotlin.jvm.functions.Function2 findArtist = SearchResultContent.findArtistContent;
        findArtistLambda = ComposableLambdaKt.composableLambdaInstance(-1790363445, false, findArtist);
        kotlin.jvm.functions.Function2 noResults = SearchResultContent.noResultsContent;
        noResultsLambda = ComposableLambdaKt.composableLambdaInstance(886621065, false, noResults);
    }
}
