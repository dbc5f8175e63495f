/*
 * Suspend lambda run when a search is submitted. It turns the submitted text into a string and
 * launches a SearchJob for it in the search view model's scope, then returns without waiting for
 * the job.
 */
package community.search.internal;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;

import kr.landebex.solroro.feature.community.search.CommunitySearchFragment;

public final class SearchSubmitCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CommunitySearchFragment fragment;
    public Object L$0;

    public SearchSubmitCollector(CommunitySearchFragment communitySearchFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = communitySearchFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchSubmitCollector searchSubmitCollector = new SearchSubmitCollector(this.fragment, continuation);
        searchSubmitCollector.L$0 = obj;
        return searchSubmitCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each submission creates a fresh instance that keeps the text in L$0 and then runs it at
        // once.
        return ((SearchSubmitCollector) create((CharSequence) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // On this direct path the result is Unit; throwOnFailure throws only when a failed result
        // is passed in.
        ResultKt.throwOnFailure(result);
        CharSequence charSequence = (CharSequence) this.L$0;
        CommunitySearchViewModel communitySearchViewModel = (CommunitySearchViewModel) this.fragment.getViewModel();
        // String.valueOf turns a null text into the string "null", not into an empty string.
        String searchText = String.valueOf(charSequence);
        // Running in viewModelScope ties the search to the view model's lifetime rather than to
        // the fragment's view.
        BuildersKt.launch(ViewModelKt.getViewModelScope(communitySearchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchJob(communitySearchViewModel, searchText));
        return Unit.INSTANCE;
    }
}
