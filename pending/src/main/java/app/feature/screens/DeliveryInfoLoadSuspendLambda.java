/*
 * Consumes the head navigation event of the TalraRel screen. It reads the first
 * NavigateToTalraRelDetail from the observed state and asks the navigator to open it with the
 * event's id and data. A CallbackDispatcher built from the callback, event and state goes along
 * with the request. The event is then removed from the view model's uiState, and invoke runs the
 * whole step at once on a fresh instance.
 */
package app.feature.screens;

import androidx.compose.runtime.State;
import androidx.fragment.app.g0_2;
import app.community.navigation.TalraRelNavigator;
import app.dispatch2.CallbackDispatcher;
import co.q_2;
import compose.runtime.internal.w0_2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DeliveryInfoLoadSuspendLambda extends SuspendLambda implements Function2 {
    public final TalraRelNavigator navigator;
    public final CommunityTalraRelViewModel viewModel;
    public final w0_2 state;
    public final q_2 callback;

    public DeliveryInfoLoadSuspendLambda(TalraRelNavigator navigator, CommunityTalraRelViewModel communityTalraRelViewModel, w0_2 state, q_2 callback, Continuation continuation) {
        super(2, continuation);
        this.navigator = navigator;
        this.viewModel = communityTalraRelViewModel;
        this.state = state;
        this.callback = callback;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeliveryInfoLoadSuspendLambda(this.navigator, this.viewModel, this.state, this.callback, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj1, Object obj2) {
        DeliveryInfoLoadSuspendLambda lambda = (DeliveryInfoLoadSuspendLambda) create((CoroutineScope) obj1, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        State composeState = this.state;
        // first throws NoSuchElementException on an empty events list, and a head of another type
        // fails at this cast, so this must only run while such an event is queued.
        NavigateToTalraRelDetail navigateToTalraRelDetail = (NavigateToTalraRelDetail) CollectionsKt.first(((CommunityTalraRelUiState) composeState.getValue()).events);
        // Only a null head leads here, which ends in a g0_2 being thrown.
        if (!(navigateToTalraRelDetail instanceof NavigateToTalraRelDetail)) {
            throw new g0_2(0);
        }
        String id = navigateToTalraRelDetail.id;
        // The dispatcher receives the callback, the handled event and the state; 16 is passed
        // through as given.
        CallbackDispatcher callbackDispatcher = new CallbackDispatcher(this.callback, navigateToTalraRelDetail, composeState, 16);
        // Navigation happens before the event is removed, so it is attempted exactly once per
        // invocation, whatever the loop below does.
        this.navigator.navigate(id, navigateToTalraRelDetail.data, callbackDispatcher);
        CommunityTalraRelViewModel communityTalraRelViewModel = this.viewModel;
        // Compare-and-set loop: a failed CAS means another writer got in first, so the copy is
        // rebuilt from the newer value. drop(1) removes only the handled head and leaves an empty
        // list empty.
        while (true) {
            MutableStateFlow uiState = communityTalraRelViewModel.uiState;
            Object value = uiState.getValue();
            CommunityTalraRelUiState communityTalraRelUiState = (CommunityTalraRelUiState) value;
            if (uiState.compareAndSet(value, CommunityTalraRelUiState.copy$default(communityTalraRelUiState, 0, null, false, CollectionsKt.drop((Iterable) communityTalraRelUiState.events, 1), null, 47)))
                return Unit.INSTANCE;
        }
    }
}
