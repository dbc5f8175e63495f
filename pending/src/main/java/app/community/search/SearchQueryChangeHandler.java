/*
 * Reacts to each search query string for the community post search view model by launching one of
 * two jobs on the view model's coroutine scope. invoke goes through create, which keeps the view
 * model and stores the string in L$0, then runs invokeSuspend straight away with Unit.
 */
package app.community.search;

import app.coroutines2.Continuation2;

import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchViewModel;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.obritec.ui2.CoroutineLauncher;

import app.payment.ui.UiComposablesKt;

import core.Unit;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

import functions.Function2;

public final class SearchQueryChangeHandler extends SuspendLambda implements Function2 {
    public /* synthetic */ Object L$0;
    public final /* synthetic */ CommunityPostsSearchViewModel $viewModel;

    public SearchQueryChangeHandler(CommunityPostsSearchViewModel communityPostsSearchViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.$viewModel = communityPostsSearchViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A non-String value fails at this cast, and a null value fails later at the length check.
        SearchQueryChangeHandler handler = (SearchQueryChangeHandler) create((String) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        SearchQueryChangeHandler handler = new SearchQueryChangeHandler(this.$viewModel, continuation2);
        handler.L$0 = obj;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed($result);
        String str = (String) this.L$0;
        // Only a zero-length query takes the LoadMorePostsHandler path; any other text, even
        // spaces, launches SearchPostsRefresher, so "" and " " are handled differently.
        if (str.length() == 0) {
            CommunityPostsSearchViewModel communityPostsSearchViewModel = this.$viewModel;
            communityPostsSearchViewModel.getClass();
            // The launch is not awaited, so this lambda returns before the job has run.
            CoroutineLauncher.launch$default(UiComposablesKt.getViewModelCoroutineScope(communityPostsSearchViewModel), null, 0, new LoadMorePostsHandler(communityPostsSearchViewModel, null), 3);
        } else {
            CommunityPostsSearchViewModel communityPostsSearchViewModel2 = this.$viewModel;
            communityPostsSearchViewModel2.getClass();
            CoroutineLauncher.launch$default(UiComposablesKt.getViewModelCoroutineScope(communityPostsSearchViewModel2), null, 0, new SearchPostsRefresher(communityPostsSearchViewModel2, null), 3);
        }
        return Unit.INSTANCE;
    }
}
