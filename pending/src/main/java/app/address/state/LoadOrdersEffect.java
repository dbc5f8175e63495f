/*
 * Runs as a coroutine body: create builds a copy for a new continuation, and invoke calls
 * invokeSuspend directly and returns Unit. The work has three ordered stages on two state flows.
 * First the event's delivery info is merged into the view model's mutableState, then a second copy
 * is applied to that state, and last the head of the repository's formEvents is dropped. Because
 * the event is consumed last, a failure in an earlier stage, such as an address of an unexpected
 * type, leaves the event in place.
 */
package app.address.state;

import androidx.fragment.app.IllegalDataStateException;

import app.continuations.Continuation2;

import app.continuations.impl.SuspendLambda;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.delivery.DeliveryViewModel;
import app.delivery.PunchProjectDeliveryInfoUiState;
import app.delivery.Updated;

import app.flow6.MutableStateFlow;

import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.model.Activatable;
import app.model.BasicAddress;
import app.model.DeliveryInfo;
import app.model.FullAddress;

import app.ui4.DialogComponents;

import app.ui5.CollectionUtils;

import compose.runtime.internal.MutableState;

/**
 * Copies the first pending delivery info into the address form and consumes that event.
 */
public final class LoadOrdersEffect extends SuspendLambda implements SuspendFunction2 {

    public final AddressViewModel viewModel;
    public final DeliveryViewModel repository;

    public final MutableState stateFlow;

    public LoadOrdersEffect(AddressViewModel viewModel, DeliveryViewModel repository, MutableState stateFlow, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.repository = repository;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LoadOrdersEffect(viewModel, repository, stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadOrdersEffect i = (LoadOrdersEffect) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        i.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The head is cast before it is type-checked, so a head of another type throws
        // ClassCastException here. A null head passes the cast and then fails the instanceof test,
        // which raises IllegalDataStateException.
        Updated updated = (Updated) CollectionUtils.first(((PunchProjectDeliveryInfoUiState) stateFlow.getValue()).formEvents);
        if (!(updated instanceof Updated)) {
            throw new IllegalDataStateException(0);
        }
        DeliveryInfo deliveryInfo = updated.deliveryInfo;
        MutableStateFlow mutableStateFlow;
        Object value;
        CurrencyType newState;
        // The new state is rebuilt from the freshly read value on every retry, so writes to
        // mutableState between getValue and compareAndSet are not lost.
        do {
            mutableStateFlow = viewModel.mutableState;
            value = mutableStateFlow.getValue();
            // Passes the event's last name, first name, country, phone number, email and the whole
            // deliveryInfo into copy. The address fields are filled from the result in the next
            // step.
            CurrencyType withInfo = CurrencyType.copy((CurrencyType) value, false, deliveryInfo.lastName, deliveryInfo.firstName, null, null, null, null, null, deliveryInfo.country, deliveryInfo.phoneNumber, true, deliveryInfo.email, true, false, false, null, deliveryInfo, null, null, 3638247);
            Activatable address = deliveryInfo.address;
            // A FullAddress also supplies city and state, while a BasicAddress gives only address,
            // detail and postal code. Any other Activatable throws IllegalDataStateException
            // before anything is stored.
            if (address instanceof FullAddress) {
                FullAddress fullAddress = (FullAddress) address;
                newState = CurrencyType.copy(withInfo, false, null, null, fullAddress.address, fullAddress.detail, fullAddress.city, fullAddress.state, fullAddress.postalCode, null, null, false, null, false, false, false, null, null, null, null, 4193311);
            }
            else {
                if (!(address instanceof BasicAddress)) {
                    throw new IllegalDataStateException(0);
                }
                BasicAddress basicAddress = (BasicAddress) address;
                newState = CurrencyType.copy(withInfo, false, null, null, basicAddress.address, basicAddress.detail, null, null, basicAddress.postalCode, null, null, false, null, false, false, false, null, null, null, null, 4193695);
            }
        } while (!mutableStateFlow.compareAndSet(value, newState));
        Object currentValue;
        // A separate compare-and-set loop with an empty body applies one more copy to the current
        // value. It starts only after the address write above has succeeded.
        while (!mutableStateFlow.compareAndSet(currentValue = mutableStateFlow.getValue(), CurrencyType.copy((CurrencyType) currentValue, false, null, null, null, null, null, null, null, null, null, false, null, false, false, false, null, null, null, null, 4161534))) {
        }
        MutableStateFlow deliveryStateFlow;
        Object deliveryValue;
        PunchProjectDeliveryInfoUiState deliveryState;
        // The repository's event is dropped only after both view-model updates succeed, again by
        // retrying compareAndSet on repository.uiState until no other writer interferes.
        do {
            deliveryStateFlow = repository.uiState;
            deliveryValue = deliveryStateFlow.getValue();
            deliveryState = (PunchProjectDeliveryInfoUiState) deliveryValue;
        } while (!deliveryStateFlow.compareAndSet(deliveryValue, PunchProjectDeliveryInfoUiState.copy(deliveryState, null, CollectionUtils.drop((Iterable) deliveryState.formEvents, 1), 1)));
        return Unit.INSTANCE;
    }
}
