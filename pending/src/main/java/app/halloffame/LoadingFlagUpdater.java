/*
 * Suspend lambda that takes a Boolean and writes it into the fourth copy argument of the view
 * model's HallOfFameUiState, retrying the compareAndSet until no other writer has intervened.
 */
package app.halloffame;

import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.ui4.DialogComponents;
import co.SuspendFunction2;
import mn.Unit;
import rn.Continuation2;
import tn.SuspendLambda;

public final class LoadingFlagUpdater extends SuspendLambda implements SuspendFunction2 {
    public boolean flag;
    public final HallOfFameViewModel viewModel;

    public LoadingFlagUpdater(HallOfFameViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        LoadingFlagUpdater pagingStateReducer = new LoadingFlagUpdater(this.viewModel, continuation);
        // The unboxing cast means a null argument fails here, at create time.
        pagingStateReducer.flag = (Boolean) obj;
        return pagingStateReducer;
    }

    @Override
    public final Object invoke(Object bool, Object continuation) {
        final Boolean invokeSuspend = (Boolean) bool;
        // getClass throws on a null Boolean before any instance is created.
        invokeSuspend.getClass();
        return ((LoadingFlagUpdater) create(invokeSuspend, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HallOfFameUiState hallOfFameUiState;
        final MutableStateFlow mutableStateFlow;
        Object value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        final boolean z = this.flag;
        mutableStateFlow = this.viewModel.uiState;
        // Mask 247 is binary 11110111, so bit 3 is the only clear bit, and the fourth argument,
        // this flag, is the value that gets replaced.
        do {
            value = mutableStateFlow.getValue();
            hallOfFameUiState = (HallOfFameUiState) value;
        } while (!mutableStateFlow.compareAndSet( value, HallOfFameUiState.copy( hallOfFameUiState, null, false, null, z, null, null, null, null, 247 )));
        return Unit.INSTANCE;
    }
}
