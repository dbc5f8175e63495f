/*
 * Coroutine body run with each new search text: it stores the text as the view model's member
 * query and as the adapter's highlight keyword, then redraws the list. create builds a fresh copy
 * holding the query, and invoke runs that copy at once, so invoke always works on a new instance.
 */
package app.community.join;

import ig.z_2;

import kr.landebex.solroro.feature.community.home.join.CommunityJoinFragment;
import kr.landebex.solroro.feature.community.home.join.CommunityJoinViewModel;

public final class CommunityJoinSearchQueryLambda extends og.h_2 implements ug.n_2 {

    public Object query;
    public final CommunityJoinFragment fragment;

    public CommunityJoinSearchQueryLambda(CommunityJoinFragment fragment, mg.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final mg.d_2 create(Object query, mg.d_2 continuation) {
        CommunityJoinSearchQueryLambda lambda = new CommunityJoinSearchQueryLambda(fragment, continuation);
        lambda.query = query;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CommunityJoinSearchQueryLambda lambda = (CommunityJoinSearchQueryLambda) create((CharSequence) obj, (mg.d_2) obj2);
        return lambda.invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ng.a_2 coroutineSuspended = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(o);
        CharSequence query = (CharSequence) this.query;

        CommunityJoinFragment fragment = this.fragment;
        CommunityJoinViewModel model = fragment.getViewModel();
        String text = String.valueOf(query);
        model.memberSource.l(text);
        JoinRequestAdapter adapter = fragment.getAdapter();
        adapter.highlightText = String.valueOf(query);
        // Every bound row must redraw, because onBindViewHolder reads highlightText for each name
        // even though the row items themselves are unchanged.
        adapter.notifyDataSetChanged();
        return z_2.a;
    }
}
