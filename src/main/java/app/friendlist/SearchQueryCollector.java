/*
 * Runs for each search-text value: it stores the text as the view model's keyword and then starts
 * a search with it. invoke makes a fresh copy holding the query and runs its body at once, so each
 * value is handled to completion without suspending.
 */
package app.friendlist;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kr.landebex.solroro.feature.bradevex.friendlist.FriendListFragment;

public final class SearchQueryCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object query;
    public final FriendListFragment fragment;

    public SearchQueryCollector(FriendListFragment friendListfragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = friendListfragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        SearchQueryCollector searchQueryCollector = new SearchQueryCollector(this.fragment, continuation2);
        // The collected value is held here for invokeSuspend; create is the only place it is set.
        searchQueryCollector.query = obj;
        return searchQueryCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchQueryCollector searchQueryCollector = (SearchQueryCollector) create((CharSequence) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs directly with Unit, and Unit is returned regardless of what invokeSuspend
        // yields.
        searchQueryCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resume value is a failure, before any state changes.
        ResultKt.throwOnFailure(obj);
        CharSequence charSequence = (CharSequence) this.query;
        String keyword = "";
        String queryText;
        // A null query becomes "", so both keyword and the search text are "" and search("") is
        // still called.
        if (charSequence == null || (queryText = charSequence.toString()) == null) {
            queryText = "";
        }
        FriendListFragment friendListfragment = this.fragment;
        FriendListViewModel friendListViewModel = (FriendListViewModel) friendListfragment.getViewModel();
        if (charSequence != null) {
            String text = charSequence.toString();
            if (text != null) {
                keyword = text;
            }
        }
        // The keyword is set before search runs, so the view model already holds the new keyword
        // when searching.
        friendListViewModel.getMutableKeyword().setValue(keyword);
        ((FriendListViewModel) friendListfragment.getViewModel()).search(queryText);
        return Unit.INSTANCE;
    }
}
