/*
 * Forwards each emitted query text from the post search fragment into the view model's
 * searchQueryLive as a plain string. invoke creates a fresh instance that stores the value in L$0
 * and runs invokeSuspend at once with Unit.
 */
package app.community.search;

import app.coroutines2.Continuation2;

import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchFragment;

import app.galnenor.ui.ArtistSelectionScreenKt;

import extensions.CommunityPostsDetailTab;

import core.Unit;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

import functions.Function2;

public final class SearchQueryCollector extends SuspendLambda implements Function2 {
    public /* synthetic */ Object L$0;
    public final /* synthetic */ CommunityPostsSearchFragment this$0;

    public SearchQueryCollector(CommunityPostsSearchFragment communityPostsSearchFragment, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = communityPostsSearchFragment;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SearchQueryCollector collector = (SearchQueryCollector) create((CharSequence) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        SearchQueryCollector collector = new SearchQueryCollector(this.this$0, continuation2);
        collector.L$0 = obj;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed($result);
        CharSequence charSequence = (CharSequence) this.L$0;
        String obj;
        // Null text, or a null from toString, turns into "", so searchQueryLive never receives
        // null; "abc" passes through unchanged.
        if (charSequence == null || (obj = charSequence.toString()) == null) {
            obj = "";
        }
        CommunityPostsDetailTab[] communityPostsDetailTabArr = CommunityPostsSearchFragment.delegatedProperties;
        // The view model is read from the fragment at each emission, and the string is handed to
        // searchQueryLive through l with no trimming or blank check here, so spaces reach it as
        // typed.
        this.this$0.getViewModel().searchQueryLive.l(obj);
        return Unit.INSTANCE;
    }
}
