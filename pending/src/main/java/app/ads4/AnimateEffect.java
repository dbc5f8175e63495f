/*
 * When the captured ui state asks for an app rating, runs the given action and then writes a
 * copied MainAdUiState back to the view model's uiState. create ignores its argument and copies
 * the state, the action and the view model into a new instance. invoke runs that instance at once.
 * If requestAppRating is false, nothing happens and Unit is returned.
 */
package app.ads4;

import static app.ui4.ResultUtils.throwIfFailure;

import co.Function0;
import co.SuspendFunction2;
import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import mn.Unit;
import rn.Continuation2;
import tn.SuspendLambda;

public final class AnimateEffect extends SuspendLambda implements SuspendFunction2 {
    public final MainAdUiState state;
    public final Function0 action;
    public final DeepLinkViewModel viewModel;

    public AnimateEffect(MainAdUiState mainAdUiState, Function0 function0, DeepLinkViewModel deepLinkViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.state = mainAdUiState;
        this.action = function0;
        this.viewModel = deepLinkViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        // The coroutine argument is not kept, and all three captured values are reused as they
        // are.
        return new AnimateEffect(this.state, this.action, viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AnimateEffect create = (AnimateEffect) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        throwIfFailure(result);
        // state is the snapshot captured at construction, not the flow's current value, so the
        // check reflects the state at the time this effect was created.
        if (this.state.requestAppRating) {
            // The action runs before the state update, so the update is skipped if the action
            // throws.
            this.action.invoke();
            DeepLinkViewModel deepLinkViewModel = viewModel;
            MutableStateFlow mutableStateFlow = deepLinkViewModel.uiState;
            Object obj2;
            MainAdUiState mainAdUiState;
            // Read, copy, compareAndSet: if another writer changes uiState between getValue and
            // compareAndSet, the set fails and the loop rereads and copies the newer state.
            do {
                obj2 = mutableStateFlow.getValue();
                mainAdUiState = (MainAdUiState) obj2;
            } while (!mutableStateFlow.compareAndSet(obj2, MainAdUiState.copy(mainAdUiState, false, false, null, null, false, null, null, null, false, false, null, null, 3839)));
        }
        return Unit.INSTANCE;
    }
}
