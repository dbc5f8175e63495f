package community.search.internal;

import app.continuations.ContinuationHandle;
import app.flow.EventCollector;
import app.lang.UnitValue;
import app.obritec.ui2.CoroutineLauncher;
import app.payment.ui.UiComposablesKt;

import kr.landebex.solroro.Event;
import kr.landebex.solroro.feature.community.CommunityActivationViewModel;
import kr.landebex.solroro.feature.community.search.CommunitySearchFragment;

/**
 * Action 0 refreshes the activation view model. Any other code starts HandleActivationJob in the
 * search view model's scope.
 */
public final class CommunityActivationCollector implements EventCollector {
    public final int action;
    public final CommunitySearchFragment fragment;

    public CommunityActivationCollector(CommunitySearchFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final Object emit$handleActivation() {
        switch (action) {
            case 0:
                ((CommunityActivationViewModel) fragment.activationViewModel.getValue()).refresh();
                break;
            default: {
                CommunitySearchViewModel viewModel = (CommunitySearchViewModel) fragment.getViewModel();
                // Both callbacks hold this fragment, so the job reports back to the fragment that
                // started it.
                ActivationResultCallback resultCallback = new ActivationResultCallback(fragment);
                ActivationErrorCallback errorCallback = new ActivationErrorCallback(fragment);
                CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(viewModel), null, 0, new HandleActivationJob(viewModel, resultCallback, errorCallback, null), 3);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * The emitted value does not change the outcome, and both branches do the same work. For
     * nonzero actions, a value that is not an Event throws ClassCastException.
     */
    @Override
    public final Object emit(Object obj, ContinuationHandle continuation) {
        switch (action) {
            case 0:
                emit$handleActivation();
                break;
            default:
                Event event = (Event) obj;
                emit$handleActivation();
                break;
        }
        return UnitValue.INSTANCE;
    }
}
