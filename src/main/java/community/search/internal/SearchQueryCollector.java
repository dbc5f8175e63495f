/*
 * Suspend lambda run for each change of the search text. It sets the new keyword on the search
 * adapter and the view model, and clears the shown results and currentQuery whenever the new text
 * is not empty.
 */
package community.search.internal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.ResultKt;

import kr.landebex.solroro.feature.community.search.CommunitySearchFragment;

public final class SearchQueryCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommunitySearchFragment fragment;
    public Object L$0;

    public SearchQueryCollector(CommunitySearchFragment communitySearchFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = communitySearchFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchQueryCollector searchQueryCollector = new SearchQueryCollector(this.fragment, continuation);
        searchQueryCollector.L$0 = obj;
        return searchQueryCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a fresh instance that holds the text in L$0 and runs it at once; the
        // Unit passed in is only checked for failure.
        return ((SearchQueryCollector) create((CharSequence) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String text;
        ResultKt.throwOnFailure(result);
        CharSequence charSequence = (CharSequence) this.L$0;
        // A null sequence, or one whose toString returns null, becomes an empty string.
        if (charSequence == null || (text = charSequence.toString()) == null) {
            text = "";
        }
        // For example, typing "ab" clears the adapter list and currentQuery before the keyword is
        // set, while clearing the field to "" keeps the current list.
        if (text.length() != 0) {
            this.fragment.getSearchAdapter().submitList(null);
            ((CommunitySearchViewModel) this.fragment.getViewModel()).currentQuery = "";
        }
        this.fragment.getSearchAdapter().keyword = text;
        ((CommunitySearchViewModel) this.fragment.getViewModel()).mutableKeyword.setValue(text);
        // A full notify rebinds every visible row so they pick up the new keyword.
        this.fragment.getSearchAdapter().notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
