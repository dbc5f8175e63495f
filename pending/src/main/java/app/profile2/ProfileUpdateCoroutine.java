/*
 * Coroutine body that takes the first pending event from the event info state and copies the
 * fetched info into the payment form's UI state. It then sets the form type to Replace or
 * Register, depending on whether the info is complete. Only after that does it drop the event from
 * the presenter. create builds a new instance with the same three collaborators and ignores its
 * first argument, and invoke runs that instance's invokeSuspend at once.
 */
package app.profile2;

import androidx.fragment.app.g0_2;
import app.eventinfo.EventInfoFetched;
import app.eventinfo.EventInfoUiState;
import app.eventinfo.EventInfoViewModel;
import app.model.AppCountry;
import app.punch2.PunchProjectEventInfo;
import app.ui4.DialogComponents;
import co.o_2;
import compose.runtime.internal.w0_2;
import mn.b0_2;
import app.ui5.n_2;
import app.flow6.e2_2;
import tn.i_2;
import zo.q_2;

public final class ProfileUpdateCoroutine extends i_2 implements o_2 {
    public final w0_2 stateFlow;
    public final PaymentEventInfoFormViewModel viewModel;
    public final EventInfoViewModel presenter;

    public ProfileUpdateCoroutine(final PaymentEventInfoFormViewModel viewModel, final EventInfoViewModel presenter, final w0_2 stateFlow, final rn.c_2 continuation2) {
        super(2, continuation2);
        this.viewModel = viewModel;
        this.presenter = presenter;
        this.stateFlow = stateFlow;
    }

    @Override
    public final rn.c_2 create(final Object o, final rn.c_2 continuation2) {
        return new ProfileUpdateCoroutine(this.viewModel, this.presenter, this.stateFlow, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ProfileUpdateCoroutine profileUpdateCoroutine = (ProfileUpdateCoroutine)this.create(o, (rn.c_2)o2);
        final b0_2 unit = b0_2.a;
        profileUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final sn.a_2 coroutine_SUSPENDED = sn.a_2.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(o);
        // Takes the first element of events through n_2.a0. A null result passes the cast, then
        // fails the instanceof test and ends at the g0_2 throw below.
        final EventInfoFetched event = (EventInfoFetched)n_2.a0(((EventInfoUiState)this.stateFlow.getValue()).events);
        if (event instanceof EventInfoFetched) {
            final PunchProjectEventInfo eventInfo = event.info;
            final PaymentEventInfoFormViewModel viewModel = this.viewModel;
            // Computed once, then used both for the completeness fields of the copy and for
            // choosing the form type in the second update.
            final boolean infoComplete = eventInfo.isInfoComplete();
            e2_2 uiState;
            Object value;
            FormUiState formUiState;
            String phoneNumber;
            boolean participating;
            String lastName;
            String firstName;
            q_2 birthDateTime;
            AppCountry country;
            String email;
            // Each pass rereads uiState and rebuilds the copy from eventInfo's name, birth date,
            // country, phone, email and participation, repeating while j returns false.
            // infoComplete is passed into two argument positions of the copy.
            do {
                uiState = viewModel.uiState;
                value = uiState.getValue();
                formUiState = (FormUiState)value;
                phoneNumber = eventInfo.phoneNumber;
                participating = eventInfo.isParticipating;
                lastName = eventInfo.lastName;
                firstName = eventInfo.firstName;
                birthDateTime = eventInfo.birthDateTime;
                country = eventInfo.country;
                email = eventInfo.email;
            } while (!uiState.j(value, FormUiState.copy$default(formUiState, null, participating, lastName, firstName, birthDateTime, false, country, phoneNumber, infoComplete, email, infoComplete, eventInfo, null, 33039)));
            Object value2;
            FormUiState formUiState2;
            // A second retry loop on the same state that sets only the form type. For example,
            // infoComplete true gives FormType.Replace and false gives FormType.Register.
            do {
                value2 = uiState.getValue();
                final FormUiState formUiState3 = (FormUiState)value2;
                FormType formType;
                if (infoComplete) {
                    formType = FormType.Replace;
                }
                else {
                    formType = FormType.Register;
                }
                formUiState2 = FormUiState.copy$default(formUiState3, formType, false, null, null, null, false, null, null, false, null, false, null, null, 65525);
            } while (!uiState.j(value2, formUiState2));
            // The event is dropped only after both updates have gone through, so it is consumed
            // once the form reflects it.
            this.presenter.dropFirstEvent();
            return b0_2.a;
        }
        // Reached when the first event is null or is not an EventInfoFetched.
        throw new g0_2(0);
    }
}
