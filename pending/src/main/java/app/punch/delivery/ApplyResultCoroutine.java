/*
 * Coroutine body that takes the first event from the recipient search state and applies it to the
 * delivery form: it writes the event's address and then its postal code into
 * DeliveryInfoViewModel, and only then calls removeFirstError on the search view model. create
 * copies the three captured references into a fresh instance for each start, and invoke runs that
 * instance once with Unit as the resume value. The body never suspends, so it finishes in a single
 * pass.
 */
package app.punch.delivery;

import androidx.compose.runtime.State;
import androidx.fragment.app.g0_2;
import app.registration.AddressEvent;
import app.registration.RecipientSearchState;
import app.registration.RecipientSearchViewModel;
import app.ui4.DialogComponents;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyResultCoroutine extends SuspendLambda implements Function2 {
    public final DeliveryInfoViewModel viewModel;
    public final RecipientSearchViewModel source;
    public final State stateFlow;

    public ApplyResultCoroutine(DeliveryInfoViewModel deliveryInfoViewModel, RecipientSearchViewModel recipientSearchViewModel, State mutableState, Continuation continuation) {
        this.viewModel = deliveryInfoViewModel;
        this.source = recipientSearchViewModel;
        this.stateFlow = mutableState;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplyResultCoroutine(viewModel, source, stateFlow, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ApplyResultCoroutine coroutine = (ApplyResultCoroutine) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(value);
        // CollectionsKt.first throws NoSuchElementException on an empty events list, so at least
        // one event must be pending; a first event of another type fails this cast with
        // ClassCastException.
        AddressEvent event = (AddressEvent) CollectionsKt.first(((RecipientSearchState) stateFlow.getValue()).events);
        // After the cast, this check fails only for a null first event.
        if (!(event instanceof AddressEvent)) {
            throw new g0_2(0);
        }
        String content = event.address;
        DeliveryInfoViewModel viewModel = this.viewModel;
        viewModel.setAddress(content);
        viewModel.setPostalCode(event.postalCode);
        // The source view model is touched only after both fields are set, so if either setter
        // throws, nothing is removed there.
        source.removeFirstError();
        return Unit.INSTANCE;
    }
}
