/*
 * Completes a registration change in order: it reads the Replaced event at the end of the events
 * list, submits its orderer info to the cart view model, shows a confirmation toast, removes that
 * event from the state and then calls the callback. The event is read from stateFlow but removed
 * through stateHolder.uiState, which the code treats as separate objects. The removal uses a
 * compare-and-set retry loop, and the callback runs only after that loop succeeds.
 */
package app.orderform;

import android.content.Context;

import androidx.fragment.app.g0_2;

import app.ui5.CollectionUtils;
import app.community.screen.CommunityComposables;
import app.ui4.DialogComponents;
import app.punch2.PunchProjectOrdererInfo;
import app.ordering.CartViewModel;

import compose.runtime.internal.w0_2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import kr.landebex.solroro.R;

public final class RegisterSuccessLambda extends SuspendLambda implements Function2 {
    public final CartViewModel viewModel;
    public final Context context;
    public final OrderDetailViewModel stateHolder;
    public final Function0 callback;
    public final w0_2 stateFlow;

    public RegisterSuccessLambda(CartViewModel viewModel, Context context, OrderDetailViewModel stateHolder, Function0 callback, w0_2 stateFlow, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.context = context;
        this.stateHolder = stateHolder;
        this.callback = callback;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RegisterSuccessLambda(this.viewModel, this.context, this.stateHolder, this.callback, this.stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RegisterSuccessLambda lambda = (RegisterSuccessLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        
        Replaced lastEvent = (Replaced) CollectionUtils.lastElement(((OrderDetailFormState) this.stateFlow.getValue()).events);
        // A null last element fails this check and ends the coroutine with the exception before
        // any info is submitted or toast is shown.
        if(!(lastEvent instanceof Replaced)) {
            throw new g0_2(0);
        }

        PunchProjectOrdererInfo info = lastEvent.info;
        this.viewModel.submitInfo(info);
        String[] args = new String[0];
        // The empty array means the toast string is shown with no format arguments.
        CommunityComposables.showFormattedToast(this.context, R.string.regist_toast_change, args);
        
        // Remove the handled event from the state
        OrderDetailViewModel stateHolder = this.stateHolder;
        MutableStateFlow uiState;
        Object oldValue, newValue;
        do {
            uiState = stateHolder.uiState;
            oldValue = uiState.getValue();
            OrderDetailFormState state = (OrderDetailFormState) oldValue;
            // dropLast with 1 removes the final event, which is the one read above provided no
            // other writer appended after it. The loop retries if uiState changed meanwhile.
            newValue = OrderDetailFormState.copy(state, false, null, null, null, null, false, null, false, null,
                    CollectionsKt.dropLast(state.events, 1), null, 3071);
        } while (!uiState.compareAndSet(oldValue, newValue));
        
        // Called last, after the event has already been removed from uiState.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
