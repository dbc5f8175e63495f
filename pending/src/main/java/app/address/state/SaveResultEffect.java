/*
 * Takes the first AddressSelected from the search screen's results and copies its address and
 * postal code into the address view model. It then removes that result with dropFirstResult. As in
 * the other effects here, invoke builds a fresh instance through create and runs invokeSuspend at
 * once, returning Unit.
 */
package app.address.state;

import androidx.fragment.app.IllegalDataStateException;

import app.continuations.Continuation2;

import app.continuations.impl.SuspendLambda;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.registration.AddressSelected;
import app.registration.RecipientSearchUiState;
import app.registration.RecipientSearchViewModel;

import app.ui4.DialogComponents;

import app.ui5.CollectionUtils;

import compose.runtime.internal.MutableState;

public final class SaveResultEffect extends SuspendLambda implements SuspendFunction2 {

    public final AddressViewModel viewModel;
    public final RecipientSearchViewModel repository;

    public final MutableState stateFlow;

    public SaveResultEffect(AddressViewModel viewModel, RecipientSearchViewModel repository, MutableState stateFlow, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.repository = repository;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new SaveResultEffect(viewModel, repository, stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveResultEffect i = (SaveResultEffect) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        i.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // A null head fails the instanceof test and throws IllegalDataStateException before
        // setAddress is called. A head of another type fails the cast itself.
        AddressSelected selected = (AddressSelected) CollectionUtils.first(((RecipientSearchUiState) stateFlow.getValue()).results);
        if (!(selected instanceof AddressSelected)) {
            throw new IllegalDataStateException(0);
        }
        // setAddress runs before setPostalCode, and both run before dropFirstResult, so the result
        // is consumed only after both fields are set.
        viewModel.setAddress(selected.address);
        viewModel.setPostalCode(selected.postalCode);
        repository.dropFirstResult();
        return Unit.INSTANCE;
    }
}
