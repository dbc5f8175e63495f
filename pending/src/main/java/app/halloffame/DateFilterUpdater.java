/*
 * Suspend lambda that takes an AppConstants value, stores it in date and writes it into the view
 * model's uiState, together with the start of the current year derived from it. create binds the
 * value to a fresh instance, and invoke runs that instance's invokeSuspend with Unit.
 */
package app.halloffame;

import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.ui.util3.ComposeHelpersKt;
import app.ui4.DialogComponents;
import co.SuspendFunction2;
import mn.Unit;
import rn.Continuation2;
import tn.SuspendLambda;
import zo.AppConstants;
import zo.DateTime;
import zo.DateTimeUtils;

public final class DateFilterUpdater extends SuspendLambda implements SuspendFunction2 {
    public Object date;
    public final HallOfFameViewModel viewModel;

    public DateFilterUpdater(HallOfFameViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        final DateFilterUpdater stateReducer = new DateFilterUpdater(this.viewModel, continuation);
        stateReducer.date = obj;
        return stateReducer;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        final AppConstants value = (AppConstants) obj;

        return ((DateFilterUpdater) create( value, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        HallOfFameUiState hallOfFameUiState;
        final MutableStateFlow mutableStateFlow;
        Object value;
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        final AppConstants date = (AppConstants) this.date;
        final boolean z = false;
        mutableStateFlow = this.viewModel.uiState;
        // Read, copy, then compareAndSet: if another writer replaced uiState between getValue and
        // compareAndSet, the loop retries on the newer state, so neither update is lost.
        do {
            value = mutableStateFlow.getValue();
            hallOfFameUiState = (HallOfFameUiState) value;
            DateTime.Companion.getClass();
        } while (!mutableStateFlow.compareAndSet( value, HallOfFameUiState.copy( hallOfFameUiState, (AppConstants) date, false, ComposeHelpersKt.startOfYear(new DateTime( java.time.Clock.systemUTC().instant() ), date), z, null, null, null, null, 250 )));
        return Unit.INSTANCE;
    }
}
