/*
 * Suspend lambda that receives a CommunityJoinType and writes it into the form state held by the
 * view model's state flow. create records the argument in L$0 of a new instance, invoke runs that
 * instance immediately, and invokeSuspend applies the change with a compare-and-set loop.
 */
package app.community7;

import co.SuspendFunction2;
import app.ui4.ResultKt;
import app.ui.action.CommunityFormUiState;
import app.ui.action.CommunityJoinType;
import mn.Unit;
import rn.Continuation2;
import app.flow6.MutableStateFlow;
import app.coroutines2.CoroutineSingletons;
import tn.SuspendLambda;

/** Stores the selected join type in the form state. */
public final class MetaUpdater extends SuspendLambda implements SuspendFunction2 {
    /**
     * Argument captured by create; it is cast to CommunityJoinType in invokeSuspend.
     */
    public Object L$0;
    public final UserInfoViewModel this$0;

    public MetaUpdater(UserInfoViewModel userInfoViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = userInfoViewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        MetaUpdater metaUpdater = new MetaUpdater(this.this$0, continuation);
        metaUpdater.L$0 = value;
        return metaUpdater;
    }

    @Override
    public final Object invoke(Object joinType, Object continuation) {
        return ((MetaUpdater) create((CommunityJoinType) joinType, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        EditCommunityInfoUiState editCommunityInfoUiState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any state is read.
        ResultKt.throwIfFailure(result);
        CommunityJoinType communityJoinType = (CommunityJoinType) this.L$0;
        MutableStateFlow uiState = this.this$0.uiState;
        // The loop rebuilds from the latest value until compareAndSet succeeds. The join type is
        // the third argument of the inner form copy, one slot after the range slot that
        // LoadingStateUpdater fills.
        do {
            value = uiState.getValue();
            editCommunityInfoUiState = (EditCommunityInfoUiState) value;
        } while (!uiState.compareAndSet(value, EditCommunityInfoUiState.copy$default(editCommunityInfoUiState, false, null, null, CommunityFormUiState.copy$default(editCommunityInfoUiState.formUiState, null, null, communityJoinType, null, null, false, null, null, null, null, 16379), null, null, false, null, false, null, 2031)));
        return Unit.INSTANCE;
    }
}
