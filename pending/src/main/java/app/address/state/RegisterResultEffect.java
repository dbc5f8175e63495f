/*
 * Acts on the first addressEvents entry of the CurrencyType held in stateFlow. A ReplacedAddress
 * passes its info to repository.addEvent and shows the regist_toast_change toast. A
 * MultiRoleHolder instead appends AddressChangeEvent.INSTANCE to the repository's events. Both
 * branches then call dismissError and onDone, in that order. A null head matches neither branch
 * and throws IllegalDataStateException, so neither dismissError nor onDone runs.
 */
package app.address.state;

import android.content.Context;

import androidx.fragment.app.IllegalDataStateException;

import app.community.screen.CommunityComposables;

import app.continuations.Continuation2;

import app.continuations.impl.SuspendLambda;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.delivery.AddressChangeEvent;
import app.delivery.DeliveryViewModel;
import app.delivery.PunchProjectDeliveryInfoUiState;

import app.flow6.MutableStateFlow;

import app.functions.Function0;
import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.ui4.DialogComponents;

import app.ui5.CollectionUtils;

import compose.runtime.internal.MutableState;

import java.util.Collection;

import kr.landebex.solroro.R;

public final class RegisterResultEffect extends SuspendLambda implements SuspendFunction2 {

    public final DeliveryViewModel repository;
    public final Context context;
    public final AddressViewModel viewModel;
    public final Function0 onDone;

    public final MutableState stateFlow;

    public RegisterResultEffect(DeliveryViewModel repository, Context context, AddressViewModel viewModel, Function0 onDone, MutableState stateFlow, Continuation2 continuation) {
        super(2, continuation);
        this.repository = repository;
        this.context = context;
        this.viewModel = viewModel;
        this.onDone = onDone;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new RegisterResultEffect(repository, context, viewModel, onDone, stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RegisterResultEffect i = (RegisterResultEffect) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        i.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The head is cast to AddressState first, so an entry of an unrelated type throws
        // ClassCastException before either branch is tried.
        AddressState addressState = (AddressState) CollectionUtils.first(((CurrencyType) stateFlow.getValue()).addressEvents);
        if (addressState instanceof ReplacedAddress) {
            repository.addEvent(((ReplacedAddress) addressState).info);
            String[] someArray = new String[0];
            // An empty String array is passed as the format arguments for the toast's string
            // resource.
            CommunityComposables.showFormattedToast(context, R.string.regist_toast_change, someArray);
            // dismissError runs before onDone in both branches, so the view model's error state is
            // updated before control leaves through the callback.
            viewModel.dismissError();
            onDone.invoke();
        } else {
            if (!(addressState instanceof MultiRoleHolder)) {
                throw new IllegalDataStateException(0);
            }
            MutableStateFlow mutableStateFlow = repository.uiState;
            Object value;
            PunchProjectDeliveryInfoUiState deliveryState;
            // Each retry rereads uiState and builds the new events list with plus from that value,
            // so an event appended concurrently by another writer is kept.
            do {
                value = mutableStateFlow.getValue();
                deliveryState = (PunchProjectDeliveryInfoUiState) value;
            } while (!mutableStateFlow.compareAndSet(value, PunchProjectDeliveryInfoUiState.copy(deliveryState, CollectionUtils.plus((Collection) deliveryState.events, AddressChangeEvent.INSTANCE), null, 2)));
            viewModel.dismissError();
            onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
