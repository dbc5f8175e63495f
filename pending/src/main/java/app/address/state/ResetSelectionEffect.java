/*
 * Applies the first country-selection event from a SelectCountryInfoUiState to the address view
 * model, then consumes that event with selection.dropFirstProject. The current country is read
 * from viewModel.uiState.flow, but the write goes to viewModel.mutableState. The event is dropped
 * whether or not the country changed.
 */
package app.address.state;

import androidx.fragment.app.IllegalDataStateException;

import app.continuations.Continuation2;

import app.continuations.impl.SuspendLambda;

import app.coroutines.CoroutineScope;

import app.coroutines2.CoroutineSingletons;

import app.flow6.MutableStateFlow;

import app.functions.SuspendFunction2;

import app.lang.Unit;

import app.model.AppCountry;

import app.projects.CountrySelectedEvent;
import app.projects.ProjectViewModel;
import app.projects.SelectCountryInfoUiState;

import app.ui4.DialogComponents;

import app.ui5.CollectionUtils;

import compose.runtime.internal.MutableState;

public final class ResetSelectionEffect extends SuspendLambda implements SuspendFunction2 {

    public final AddressViewModel viewModel;
    public final ProjectViewModel selection;

    public final MutableState stateFlow;

    public ResetSelectionEffect(AddressViewModel viewModel, ProjectViewModel selection, MutableState stateFlow, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.selection = selection;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ResetSelectionEffect(viewModel, selection, stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetSelectionEffect i = (ResetSelectionEffect) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        i.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // A head of another type fails the cast with ClassCastException. A null head fails the
        // instanceof test, throws IllegalDataStateException and leaves the event queued.
        CountrySelectedEvent selectedEvent = (CountrySelectedEvent) CollectionUtils.first(((SelectCountryInfoUiState) stateFlow.getValue()).formEvents);
        if (!(selectedEvent instanceof CountrySelectedEvent)) {
            throw new IllegalDataStateException(0);
        }
        AppCountry country = selectedEvent.country;
        // A different country clears the address fields.
        if (!((CurrencyType) ((MutableStateFlow) viewModel.uiState.flow).getValue()).country.equals(country)) {
            MutableStateFlow mutableStateFlow;
            Object value;
            CurrencyType currentState;
            // Each retry copies the freshly read state with the new country and with empty strings
            // in the argument slots that LoadOrdersEffect fills with address, detail, city, state,
            // postal code and phone number.
            do {
                mutableStateFlow = viewModel.mutableState;
                value = mutableStateFlow.getValue();
                currentState = (CurrencyType) value;
            } while (!mutableStateFlow.compareAndSet(value, CurrencyType.copy(currentState, false, null, null, "", "", "", "", "", country, "", false, null, false, false, false, null, null, null, null, 4186143)));
        }
        // This runs after the optional reset, so the event is consumed only once any country
        // change has been stored.
        selection.dropFirstProject();
        return Unit.INSTANCE;
    }
}
