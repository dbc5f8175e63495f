/*
 * Suspend lambda that receives a Country and writes an IntRangeClass into the form state held by
 * the view model's state flow. create stores the argument in L$0 of a new instance, invoke runs
 * that instance at once, and invokeSuspend picks the range's upper bound from the value's ordinal
 * before an atomic update.
 */
package app.community7;

import androidx.fragment.app.g0_2;
import co.SuspendFunction2;
import app.model.Country;
import app.ui4.ResultKt;
import app.ui.action.CommunityFormUiState;
import util.ranges.IntRangeClass;
import mn.Unit;
import rn.Continuation2;
import app.flow6.MutableStateFlow;
import app.coroutines2.CoroutineSingletons;
import tn.SuspendLambda;

/** Maps the selected option to a range of 1..0, 1..20 or 1..40 and stores it in the form state. */
public final class LoadingStateUpdater extends SuspendLambda implements SuspendFunction2 {
    /**
     * Holds the Country passed to create; invokeSuspend reads it back with a cast.
     */
    public Object L$0;
    public final UserInfoViewModel this$0;

    public LoadingStateUpdater(UserInfoViewModel userInfoViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = userInfoViewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        LoadingStateUpdater loadingStateUpdater = new LoadingStateUpdater(this.this$0, continuation);
        loadingStateUpdater.L$0 = value;
        return loadingStateUpdater;
    }

    @Override
    public final Object invoke(Object country, Object continuation) {
        return ((LoadingStateUpdater) create((Country) country, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        int i;
        EditCommunityInfoUiState editCommunityInfoUiState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwIfFailure(result);
        // The upper bound comes from the ordinal: for example ordinal 1 gives 20, which yields
        // IntRangeClass(1, 20, 1). For ordinal 0 the range becomes IntRangeClass(1, 0, 1).
        switch (((Country) this.L$0).ordinal()) {
            case 0:
                i = 0;
                break;
            case 1:
                i = 20;
                break;
            case 2:
                i = 40;
                break;
            default:
                // Any ordinal other than 0, 1 or 2 throws here, before the state flow is read.
                throw new g0_2(0);
        }
        MutableStateFlow uiState = this.this$0.uiState;
        // Retry until compareAndSet succeeds, so a concurrent update is reread instead of lost;
        // the range is the only non-null value passed to the inner form copy.
        do {
            value = uiState.getValue();
            editCommunityInfoUiState = (EditCommunityInfoUiState) value;
        } while (!uiState.compareAndSet(value, EditCommunityInfoUiState.copy$default(editCommunityInfoUiState, false, null, null, CommunityFormUiState.copy$default(editCommunityInfoUiState.formUiState, null, new IntRangeClass(1, i, 1), null, null, null, false, null, null, null, null, 16381), null, null, false, null, false, null, 2031)));
        return Unit.INSTANCE;
    }
}
