/*
 * Coroutine body that handles the first pending registration result in the form state. For
 * Registered or Replaced, it passes the carried info to the event info presenter, shows a toast
 * with the matching string, drops the event from the form view model and then runs onSuccess. A
 * null result or any other state throws g0_2. create copies all five collaborators into a new
 * instance, and invoke runs it at once.
 */
package app.profile2;

import android.content.Context;
import androidx.fragment.app.g0_2;
import app.community.screen.CommunityComposables;
import app.eventinfo.EventInfoViewModel;
import app.ui4.DialogComponents;
import co.a_2;
import co.o_2;
import compose.runtime.internal.w0_2;
import kr.landebex.solroro.R;
import mn.b0_2;
import app.ui5.n_2;
import tn.i_2;

public final class RegistrationResultCoroutine extends i_2 implements o_2 {
    public final Context context;
    public final a_2 onSuccess;
    public final EventInfoViewModel presenter;
    public final w0_2 stateFlow;
    public final PaymentEventInfoFormViewModel viewModel;

    public RegistrationResultCoroutine(final EventInfoViewModel presenter, final Context context, final PaymentEventInfoFormViewModel viewModel, final a_2 onSuccess, final w0_2 stateFlow, final rn.c_2 continuation2) {
        super(2, continuation2);
        this.presenter = presenter;
        this.context = context;
        this.viewModel = viewModel;
        this.onSuccess = onSuccess;
        this.stateFlow = stateFlow;
    }

    @Override
    public final rn.c_2 create(final Object o, final rn.c_2 continuation2) {
        return new RegistrationResultCoroutine(this.presenter, this.context, this.viewModel, this.onSuccess, this.stateFlow, continuation2);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final RegistrationResultCoroutine registrationResultCoroutine = (RegistrationResultCoroutine)this.create(o, (rn.c_2)o2);
        final b0_2 unit = b0_2.a;
        registrationResultCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final sn.a_2 coroutine_SUSPENDED = sn.a_2.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(o);
        // Reads the first entry of the form state's events through n_2.a0 and casts it to
        // RegistrationState.
        final RegistrationState state = (RegistrationState)n_2.a0(((FormUiState)this.stateFlow.getValue()).events);
        boolean isRegistered = state instanceof Registered;
        final PaymentEventInfoFormViewModel viewModel = this.viewModel;
        final a_2 onSuccess = this.onSuccess;
        final Context context = this.context;
        final EventInfoViewModel presenter = this.presenter;
        // Both branches keep the same order: update the presenter, show the toast, drop the event,
        // then call onSuccess. The callback therefore runs after the event has already been
        // consumed.
        if (isRegistered) {
            presenter.updateEventInfo(((Registered)state).info);
            CommunityComposables.showFormattedToast(context, R.string.regist_toast_regist);
            viewModel.dropFirstEvent();
            onSuccess.invoke();
        }
        else {
            // Only Registered and Replaced are handled here; a null or any other state reaches
            // this throw.
            if (!(state instanceof Replaced)) {
                throw new g0_2(0);
            }
            presenter.updateEventInfo(((Replaced)state).info);
            CommunityComposables.showFormattedToast(context, R.string.regist_toast_change);
            viewModel.dropFirstEvent();
            onSuccess.invoke();
        }
        return b0_2.a;
    }
}
