/*
 * Coroutine body that handles a save-completed event at the head of the delivery form's event
 * list. It shows the save toast from the string resources with no format arguments, removes the
 * head event from the view model state through a compare-and-set retry loop, and finally calls
 * onSaved. The event is read from the captured Compose State, while the write goes through the
 * view model's MutableStateFlow. create rebuilds the instance from the same four captures, and
 * invoke runs it once without suspending.
 */
package app.punch.delivery;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.fragment.app.g0_2;
import app.community.screen.CommunityComposables;
import app.ui4.DialogComponents;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kr.landebex.solroro.R;

public final class SaveToastCoroutine extends SuspendLambda implements Function2 {
    public final Context context;
    public final DeliveryInfoViewModel viewModel;
    public final Function0 onSaved;
    public final State stateFlow;

    public SaveToastCoroutine(Context context, DeliveryInfoViewModel deliveryInfoViewModel, Function0 function0, State mutableState, Continuation continuation) {
        this.context = context;
        this.viewModel = deliveryInfoViewModel;
        this.onSaved = function0;
        this.stateFlow = mutableState;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        State stateFlow2 = this.stateFlow;
        return new SaveToastCoroutine(context, viewModel, onSaved, stateFlow2, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SaveToastCoroutine coroutine = (SaveToastCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        MutableStateFlow flow;
        Object current;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(value);
        // first throws NoSuchElementException when events is empty, and any other type at the head
        // leads to the g0_2 throw below, so this body expects a SaveCompletedEvent to be pending.
        boolean isSaveEvent = CollectionsKt.first(((DeliveryInfoFormUiState) stateFlow.getValue()).events) instanceof SaveCompletedEvent;

        if (!isSaveEvent) {
            throw new g0_2(0);
        } else {
            String[] formatArgs = new String[0];

            // The toast is shown before the state is changed, so if it throws, the event stays in
            // the list.
            CommunityComposables.showFormattedToast(context, R.string.regist_toast_save, formatArgs);

            DeliveryInfoViewModel deliveryViewModel = viewModel;

            // Drop the handled event from the state atomically
            DeliveryInfoFormUiState currentState;
            // Each retry rereads the latest state, so a concurrent change to other fields is kept;
            // drop of 1 returns events without their first entry, or an empty list if none remain.
            do {
                flow = deliveryViewModel.state;
                current = flow.getValue();
                currentState = (DeliveryInfoFormUiState) current;
            } while (!flow.compareAndSet(
                    current,
                    DeliveryInfoFormUiState.copy(
                            currentState, false,
                            false, null, null, null, null, null, null, null, null, null, false, null, false, null, CollectionsKt.drop((Iterable) currentState.events, 1), null, 196607
                    )
            ));


            // onSaved runs last, after the toast and the removal, so when it runs the state no
            // longer holds the handled event.
            onSaved.invoke();

            return Unit.INSTANCE;
        }
    }
}
