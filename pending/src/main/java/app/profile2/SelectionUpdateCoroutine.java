/*
 * Coroutine body that applies the first country selection event from the select-country state to
 * the payment form. When the chosen country differs from the form's current one, it writes the new
 * country and an empty phone number into the form state. In either case, it then drops the first
 * project from the navigator. A null or non-CountrySelectedEvent entry throws g0_2. create and
 * invoke rebuild and run the instance as in the other coroutine bodies.
 */
package app.profile2;

import androidx.fragment.app.g0_2;
import app.model.AppCountry;
import app.projects.CountrySelectedEvent;
import app.projects.ProjectViewModel;
import app.projects.SelectCountryInfoUiState;
import app.ui4.DialogComponents;
import co.o_2;
import compose.runtime.internal.w0_2;
import mn.b0_2;
import app.ui5.n_2;
import app.flow6.e2_2;
import tn.i_2;

public final class SelectionUpdateCoroutine extends i_2 implements o_2 {
    public final w0_2 stateFlow;
    public final PaymentEventInfoFormViewModel viewModel;
    public final ProjectViewModel navigator;

    public SelectionUpdateCoroutine(final PaymentEventInfoFormViewModel viewModel, final ProjectViewModel navigator, final w0_2 stateFlow, final rn.c_2 continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
        this.navigator = navigator;
        this.stateFlow = stateFlow;
    }

    @Override
    public final rn.c_2 create(final Object o, final rn.c_2 continuation2) {
        return new SelectionUpdateCoroutine(this.viewModel, this.navigator, this.stateFlow, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final SelectionUpdateCoroutine selectionUpdateCoroutine = (SelectionUpdateCoroutine)this.create(o, (rn.c_2)o2);
        final b0_2 unit = b0_2.a;
        selectionUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final sn.a_2 coroutine_SUSPENDED = sn.a_2.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(o);
        final CountrySelectedEvent countrySelectedEvent = (CountrySelectedEvent)n_2.a0(((SelectCountryInfoUiState)this.stateFlow.getValue()).formEvents);
        if (countrySelectedEvent instanceof CountrySelectedEvent) {
            final AppCountry country = countrySelectedEvent.country;
            final PaymentEventInfoFormViewModel viewModel = this.viewModel;
            // The current country is read through uiStateFlow.a, while the write below goes
            // through uiState.
            final Object value = ((e2_2)viewModel.uiStateFlow.a).getValue();
            final boolean equals = ((FormUiState)value).country.equals(country);
            // Picking the country already shown leaves the state untouched, so an entered phone
            // number is kept. Picking a different country replaces it and clears the phone number
            // to "".
            if (!equals) {
                e2_2 uiState;
                Object value2;
                // Each pass rereads uiState and builds the copy from that value, repeating while j
                // returns false.
                do {
                    uiState = viewModel.uiState;
                    value2 = uiState.getValue();
                } while (!uiState.j(value2, FormUiState.copy$default((FormUiState)value2, null, false, null, null, null, false, country, "", false, null, false, null, null, 61951)));
            }
            // Runs whether or not the country changed, so the event is consumed either way.
            this.navigator.dropFirstProject();
            return b0_2.a;
        }
        throw new g0_2(0);
    }
}
