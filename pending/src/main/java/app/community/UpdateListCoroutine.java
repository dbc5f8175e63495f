/*
 * Writes a list it receives into the view model's shared UI state. invoke casts its first argument
 * to a List and passes it through create, which stores it in the action field. invokeSuspend then
 * reads the current CommunityMainUiState, builds a copy carrying that list, and retries
 * compareAndSet until the copy is committed.
 */
package app.community;

import java.util.List;

import app.common.Unit;
import app.cont.Continuation2;
import app.cont2.SuspendLambda;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.functions.SuspendFunction2;
import app.ui4.DialogComponents;

public final class UpdateListCoroutine extends SuspendLambda implements SuspendFunction2 {

    /**
     * Not final, because create sets it after construction; an instance that was not made by
     * create reads null here.
     */
    public Object $action;
    public final PostDetailViewModel this$0;

    public UpdateListCoroutine(PostDetailViewModel postDetailViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.this$0 = postDetailViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        UpdateListCoroutine coroutine = new UpdateListCoroutine(this.this$0, continuation2);
        coroutine.$action = obj;
        return coroutine;
    }

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a List throws ClassCastException here, before any state
        // changes.
        UpdateListCoroutine coroutine = (UpdateListCoroutine) create((List) obj, (Continuation2) obj2);
        Unit unit = Unit.instance;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        List list = (List) this.$action;
        MutableStateFlow mutableStateFlow = this.this$0.mutableState;
        // retries until the state update wins the compare-and-set
        while (true) {
            Object value = mutableStateFlow.getValue();
            CommunityMainUiState communityMainUiState = (CommunityMainUiState) value;
            // Each attempt copies from the value just read, so fields that other writers changed
            // between attempts are kept; this return is the loop's only exit.
            if (mutableStateFlow.compareAndSet(value, CommunityMainUiState.copy$default(communityMainUiState, false, false, null, false, null, null, null, null, false, 0L, 0L, false, false, null, false, false, false, list, null, null, false, null, null, false, false, false, null, 0L, false, null, false, false, false, null, false, false, null, null, null, -1048577, 4095))) {
                return Unit.instance;
            }
        }
    }
}
