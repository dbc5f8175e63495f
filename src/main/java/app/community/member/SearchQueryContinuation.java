/*
 * Coroutine body run for each new search text on the member screen. It hides the no-result view
 * when the text is empty, stores the text in the view model, and hands it to both member adapters,
 * which then rebind every row to redo the nickname highlight. invoke builds a fresh instance that
 * holds the text through create, then runs its body at once without suspending.
 */
package app.community.member;

import android.view.View;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kr.landebex.solroro.feature.community.home.member.CommunityMemberFragment;

public final class SearchQueryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CommunityMemberFragment fragment;
    /**
     * The search text passed to create; read as a CharSequence in invokeSuspend.
     */
    public Object query;

    public SearchQueryContinuation(CommunityMemberFragment communityMemberFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = communityMemberFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchQueryContinuation searchQueryContinuation = new SearchQueryContinuation(this.fragment, continuation);
        searchQueryContinuation.query = obj;
        return searchQueryContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SearchQueryContinuation searchQueryContinuation = (SearchQueryContinuation) create((CharSequence) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        searchQueryContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        CharSequence charSequence = (CharSequence) this.query;
        int i = 1;
        // i ends as 1 for null or empty text, e.g. "" or null, and as 0 for any other text, e.g.
        // "ab".
        if (charSequence != null && charSequence.length() != 0) {
            i = 0;
        }
        CommunityMemberFragment communityMemberFragment = this.fragment;
        if (i != 0) {
            View clNoneResult = communityMemberFragment.getBinding().clNoneResult;
            Intrinsics.checkNotNullExpressionValue(clNoneResult, "clNoneResult");
            clNoneResult.setVisibility(View.GONE);
        }
        communityMemberFragment.getCommunityViewModel().getMessageLive().setValue(String.valueOf(charSequence));
        communityMemberFragment.getPrimaryAdapter().searchQuery = String.valueOf(charSequence);
        // notifyDataSetChanged rebinds all rows, because every nickname's highlight depends on the
        // query, not only on changed items.
        communityMemberFragment.getPrimaryAdapter().notifyDataSetChanged();
        communityMemberFragment.getSecondaryAdapter().searchQuery = String.valueOf(charSequence);
        communityMemberFragment.getSecondaryAdapter().notifyDataSetChanged();
        return Unit.INSTANCE;
    }

}
