package community.search.internal;

import app.continuations.ContinuationHandle;
import app.functions.BinaryFunction;
import app.lambdas.SuspendLambdaBase;
import app.lang.UnitValue;
import app.obritec.ui2.CoroutineLauncher;
import app.payment.ui.UiComposablesKt;
import app.galnenor.ui.ArtistSelectionScreenKt;

import kr.landebex.solroro.feature.community.search.CommunitySearchFragment;

/**
 * This suspend lambda runs once per submitted search text. Each value gets its own instance, which
 * starts a SearchJob.
 */
public final class SearchSubmitCollector extends SuspendLambdaBase implements BinaryFunction {
    public final CommunitySearchFragment fragment;
    public Object L$0;

    public SearchSubmitCollector(CommunitySearchFragment communitySearchFragment, ContinuationHandle continuation) {
        super(2, continuation);
        this.fragment = communitySearchFragment;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        SearchSubmitCollector searchSubmitCollector = new SearchSubmitCollector(this.fragment, continuation);
        // The emitted text is kept in L$0 because invokeSuspend reads it from there, not from its
        // argument.
        searchSubmitCollector.L$0 = obj;
        return searchSubmitCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SearchSubmitCollector) create((CharSequence) obj, (ContinuationHandle) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        CharSequence charSequence = (CharSequence) this.L$0;
        CommunitySearchViewModel communitySearchViewModel = (CommunitySearchViewModel) this.fragment.getViewModel();
        String searchText = String.valueOf(charSequence);
        // The search job is launched, not awaited, so this returns at once. The search continues
        // in the view model's scope after the collector returns.
        CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(communitySearchViewModel), null, 0, new SearchJob(communitySearchViewModel, searchText, null), 3);
        return UnitValue.INSTANCE;
    }
}
