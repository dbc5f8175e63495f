/*
 * Flow collector that reacts to activation events on the community search screen. With action 0 it
 * refreshes the activation view model. With any other action it launches a HandleActivationJob on
 * the search view model, which reports back to the fragment through result and error callbacks.
 */
package community.search.internal;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kr.landebex.solroro.Event;
import kr.landebex.solroro.feature.community.CommunityActivationViewModel;
import kr.landebex.solroro.feature.community.search.CommunitySearchFragment;

public final class CommunityActivationCollector implements FlowCollector {
    public final int action;
    public final CommunitySearchFragment fragment;

    public CommunityActivationCollector(CommunitySearchFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    public final Object emit$handleActivation() {
        switch (action) {
            case 0:
                ((CommunityActivationViewModel) fragment.getActivationViewModel()).refresh();
                break;
            default: {
                CommunitySearchViewModel viewModel = (CommunitySearchViewModel) fragment.getViewModel();
                // Both callbacks hold the fragment, so the job can update the screen whether it
                // succeeds or fails.
                ActivationResultCallback resultCallback = new ActivationResultCallback(fragment);
                ActivationErrorCallback errorCallback = new ActivationErrorCallback(fragment);
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleActivationJob(viewModel, resultCallback, errorCallback));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (action) {
            case 0:
                emit$handleActivation();
                break;
            default:
                Event event = (Event) obj;
                emit$handleActivation();
                break;
        }
        return Unit.INSTANCE;
    }
}
