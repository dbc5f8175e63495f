/*
 * One action class serves four form-state types, chosen by kind: 0 casts to CurrencyType, 1 to
 * IxviNiaEventInfoFormState, 2 to DeliveryFormState, and any other value to FormUiState. Each
 * branch reads stateFlow twice, once for the country and again after addProject for the string
 * field. If addProject changes stateFlow, the second read sees that change. The kind given to the
 * constructor must match the type held in stateFlow, or the cast in invoke throws
 * ClassCastException.
 */
package app.address.state;

import app.delivery2.DeliveryFormState;

import app.functions.Function0;

import app.lang.Unit;

import app.model.AppCountry;

import app.profile2.FormUiState;

import app.projects.ProjectViewModel;

import app.syroro.IxviNiaEventInfoFormState;

import compose.runtime.internal.MutableState;

import kotlin.jvm.functions.Function1;

// Passes the form's current country to the store, then hands the form's text value to the callback.
public final class ItemSelectAction implements Function0 {
    /**
     * Picks the branch in invoke; every value other than 0, 1 and 2 goes to the FormUiState
     * branch.
     */
    public final int kind;
    public final ProjectViewModel store;
    public final Function1 onSelected;
    public final MutableState stateFlow;

    public ItemSelectAction(ProjectViewModel store, Function1 onSelected, MutableState stateFlow, int kind) {
        this.kind = kind;
        this.store = store;
        this.onSelected = onSelected;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke() {
        // The branches differ only in the cast and in the string sent: kinds 0 and 2 send
        // phoneNumber, while kind 1 and the default send projectId.
        switch (kind) {
            case 0: {
                AppCountry countryCode = ((CurrencyType) stateFlow.getValue()).country;
                store.addProject(countryCode);
                String projectId = ((CurrencyType) stateFlow.getValue()).phoneNumber;
                onSelected.invoke(projectId);
                return Unit.INSTANCE;
            }
            case 1: {
                AppCountry countryCode = ((IxviNiaEventInfoFormState) stateFlow.getValue()).country;
                store.addProject(countryCode);
                String projectId = ((IxviNiaEventInfoFormState) stateFlow.getValue()).projectId;
                onSelected.invoke(projectId);
                return Unit.INSTANCE;
            }
            case 2: {
                AppCountry countryCode = ((DeliveryFormState) stateFlow.getValue()).country;
                store.addProject(countryCode);
                String projectId = ((DeliveryFormState) stateFlow.getValue()).phoneNumber;
                onSelected.invoke(projectId);
                return Unit.INSTANCE;
            }
            default: {
                AppCountry countryCode = ((FormUiState) stateFlow.getValue()).country;
                store.addProject(countryCode);
                String projectId = ((FormUiState) stateFlow.getValue()).projectId;
                onSelected.invoke(projectId);
                return Unit.INSTANCE;
            }
        }
    }
}
