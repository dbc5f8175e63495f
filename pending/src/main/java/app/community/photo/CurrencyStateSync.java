/*
 * Coroutine body that pushes the image index held in a Compose state into the trip view model's UI
 * state flow. create binds a new instance with the same view model and state to a continuation.
 * invoke runs create and then invokeSuspend, which does the whole update without suspending.
 */
package app.community.photo;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.feature.screens.CommunityTalraRelUiState;
import app.feature.screens.CommunityTalraRelViewModel;
import app.flow6.MutableStateFlow;
import app.ui4.DialogComponents;
import co.Function2;
import compose.runtime.internal.MutableState;
import mn.Unit;
import rn.Continuation;
import tn.SuspendLambda;

/**
 * Copies the current image index of the detail state into the trip
 * view model's UI state.
 */
public final class CurrencyStateSync extends SuspendLambda implements Function2 {

    public final CommunityTalraRelViewModel currencyRepository;
    /**
     * Its value must be a CommunityTalraRelDetailUiState, or the cast in invokeSuspend throws
     * ClassCastException.
     */
    public final MutableState walletState;

    /**
     * @param currencyRepository view model whose UI state is updated.
     * @param walletState state holding the detail UI state to read from.
     */
    public CurrencyStateSync(CommunityTalraRelViewModel currencyRepository, MutableState walletState, Continuation continuation) {
        super(2, continuation);
        this.currencyRepository = currencyRepository;
        this.walletState = walletState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CurrencyStateSync(currencyRepository, walletState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CurrencyStateSync) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // The index is read once, before the update loop, so every retry writes that same index
        // even if walletState changes in the meantime.
        int i = ((CommunityTalraRelDetailUiState) walletState.getValue()).currentImageIndex;
        MutableStateFlow flow = currencyRepository.uiState;
        Object value;
        // compareAndSet fails when another writer replaced the value after getValue, and the loop
        // then copies the newer state. Example: index 3 is read and a concurrent update lands
        // first. The first compareAndSet fails, and the second writes 3 onto the newer state,
        // keeping the other writer's change.
        while (!flow.compareAndSet(value = flow.getValue(), CommunityTalraRelUiState.copy((CommunityTalraRelUiState) value, i, null, false, null, null, 61))) {}
        return Unit.INSTANCE;
    }
}
