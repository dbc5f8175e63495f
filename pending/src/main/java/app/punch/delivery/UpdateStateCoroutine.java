/*
 * Coroutine body that applies a country chosen on the project selection screen to the delivery
 * form. It takes the first CountrySelectedEvent from the selection state's form events and
 * compares its country with the form's current one. Only when they differ does it write a new form
 * state through a compare-and-set loop. Whether or not the country changed, it then calls
 * dropFirstProject on the project view model.
 */
package app.punch.delivery;

import androidx.compose.runtime.State;
import androidx.fragment.app.g0_2;
import app.model.AppCountry;
import app.projects.CountrySelectedEvent;
import app.projects.ProjectViewModel;
import app.projects.SelectCountryInfoUiState;
import app.ui4.DialogComponents;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateStateCoroutine extends SuspendLambda implements Function2 {
    public final DeliveryInfoViewModel viewModel;
    public final ProjectViewModel mutableState;
    public final State stateFlow;

    public UpdateStateCoroutine(DeliveryInfoViewModel deliveryInfoViewModel, ProjectViewModel projectViewModel, State mutableState, Continuation continuation) {
        this.viewModel = deliveryInfoViewModel;
        this.mutableState = projectViewModel;
        this.stateFlow = mutableState;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new UpdateStateCoroutine(viewModel, mutableState, stateFlow, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UpdateStateCoroutine coroutine = (UpdateStateCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(value);
        // first throws NoSuchElementException on empty form events, and a first event of another
        // type fails this cast with ClassCastException.
        CountrySelectedEvent event = (CountrySelectedEvent) CollectionsKt.first(((SelectCountryInfoUiState) stateFlow.getValue()).formEvents);
        if (!(event instanceof CountrySelectedEvent)) {
            throw new g0_2(0);
        }
        // Read once here and used both for the comparison and in the new state.
        AppCountry appCountry = event.country;
        DeliveryInfoViewModel viewModel = this.viewModel;

        // A changed country resets the address fields
        if (!((DeliveryInfoFormUiState) ((MutableStateFlow) viewModel.uiState.flow).getValue()).country.equals(appCountry)) {
            MutableStateFlow flow;
            Object current;
            DeliveryInfoFormUiState currentState;
            // The copy puts in the new country and passes empty strings for the text fields, so
            // they start blank; rereading on each retry keeps concurrent changes to other fields
            // from being lost.
            do {
                flow = viewModel.state;
                current = flow.getValue();
                currentState = (DeliveryInfoFormUiState) current;
            } while (!flow.compareAndSet(current, DeliveryInfoFormUiState.copy(
                    currentState,
                    false,
                    false,
                    null,
                    null,
                    "",
                    "",
                    "",
                    "",
                    "",
                    appCountry, "", false,
                    null,
                    false,
                    null, null,
                    null, 253983
            )));
        }

        // Runs after any form update and also when the country was unchanged.
        mutableState.dropFirstProject();

        return Unit.INSTANCE;
    }
}
