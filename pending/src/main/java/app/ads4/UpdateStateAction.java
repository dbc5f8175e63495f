/*
 * Coroutine body that handles the first pending deep-link action. It reads the action list from
 * the StateHolder and passes a HandleLink's link to the callback. It then removes the head of the
 * DeepLinkViewModel's action list in a compare-and-set retry loop. invoke builds a copy through
 * create and runs invokeSuspend on it directly, returning UnitValue.
 */
package app.ads4;

import androidx.fragment.app.g0_2;
import app.ui5.CollectionUtils;
import continuation.Continuation2;
import core.UnitValue;
import functions.SuspendFunction2;
import intrinsics.SuspendState;
import kotlin.jvm.functions.Function1;
import app.model.OfferMarker;
import results.ResultUtils;
import runtime.StateHolder;
import scope.TaskScope;
import suspending.SuspendingLambda;

public final class UpdateStateAction extends SuspendingLambda implements SuspendFunction2 {
    public final DeepLinkViewModel $uiState;
    public final Function1 $viewModel;
    public final StateHolder $view;

    public UpdateStateAction(Function1 function1, DeepLinkViewModel deepLinkViewModel, StateHolder stateHolder, Continuation2 continuation2) {
        super(2, continuation2);
        this.$viewModel = function1;
        this.$uiState = deepLinkViewModel;
        this.$view = stateHolder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new UpdateStateAction(this.$viewModel, this.$uiState, this.$view, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateStateAction updateStateAction = (UpdateStateAction)this.create((TaskScope)obj, (Continuation2)obj2);
        UnitValue unit = UnitValue.INSTANCE;
        updateStateAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object object = SuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Only the head entry is examined, and the cast runs before the instanceof test below.
        HandleLink localeUpdateAction = (HandleLink) CollectionUtils.firstOrNull(((MainAdUiState)this.$view.getValue()).action);

        if (localeUpdateAction instanceof HandleLink) {
            OfferMarker rewardType = localeUpdateAction.link;
            DeepLinkViewModel $uiState;
            MainAdUiState mainAdUiState;
            // The callback runs before the state update, so it still sees the action in the queue.
            this.$viewModel.invoke(rewardType);
            $uiState = this.$uiState;

            // Drop the handled action from the pending list.
            do {
                // Each retry rereads the state and rebuilds the copy from it, so concurrent
                // changes to other fields are not overwritten. The entry dropped is the head of
                // this freshly read list, which need not be the one read from the StateHolder.
                mainAdUiState = (MainAdUiState) $uiState.uiState.getValue();
            } while (!$uiState.uiState.compareAndSet(mainAdUiState,
                    MainAdUiState.copy(mainAdUiState, false, false, null, null, false, null, null, null,
                            false, false, CollectionUtils.drop((Iterable) mainAdUiState.action, 1), null, 3071)));
            return UnitValue.INSTANCE;
        }
        // Reached when the head entry fails the instanceof test, for example when it is null.
        throw new g0_2(0);
    }
}
