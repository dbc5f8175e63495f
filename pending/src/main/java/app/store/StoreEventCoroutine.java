/*
 * Reacts to one billing result event by updating the store view model. create stores the incoming
 * ActionCallback in event, and invokeSuspend branches on its type. A cancelled purchase changes
 * nothing, and billing setup or order failures clear the purchase state. Any other failure raises
 * hasBillingError, and a success merges the new currencies into receivedCurrencies and reloads
 * products. Events of other types are ignored, and the body never suspends.
 */
package app.store;

import app.coroutines.internal.SuspendLambda;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines2.Continuation2;
import kr.landebex.solroro.feature.store.StoreViewModel;
import app.galnenor.ui.ArtistSelectionScreenKt;
import app.flow.MutableStateFlow;
import app.functions.Function2;
import app.kotlin.Unit;
import app.model.ActionCallback;
import app.model.FailBillingClientSetup;
import app.model.FailOrder;
import app.model.FailResult;
import app.model.GalnenorError;
import app.model.SuccessResult;
import app.model.UserCancelError;
import app.collections.CollectionUtils;

import java.util.Collection;
import java.util.List;

public final class StoreEventCoroutine extends SuspendLambda implements Function2 {

    public final StoreViewModel storeViewModel;
    /**
     * Set only by create; invokeSuspend reads it as the event to handle.
     */
    public Object event;

    public StoreEventCoroutine(StoreViewModel storeViewModel, Continuation2 completion) {
        super(2, completion);
        this.storeViewModel = storeViewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        StoreEventCoroutine cont = new StoreEventCoroutine(storeViewModel, completion);
        cont.event = value;
        return cont;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((StoreEventCoroutine) create((ActionCallback) value, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        ActionCallback ev = (ActionCallback) event;
        final StoreViewModel vm = storeViewModel;
        if (ev instanceof FailResult) {
            GalnenorError err = ((FailResult) ev).error;
            // A user cancel is not treated as an error, so neither the state nor the purchase data
            // is touched.
            if (err instanceof UserCancelError) return Unit.INSTANCE;
            if (err instanceof FailBillingClientSetup || err instanceof FailOrder) {
                StoreViewModel.clearPurchaseState(vm);
                return Unit.INSTANCE;
            }
            // any other failure is shown as a billing error
            MutableStateFlow flow = vm.mutableState;
            Object cur;
            Object next;
            do {
                cur = flow.getValue();
                StoreUiState s = (StoreUiState) cur;
                // Mask 95 keeps every field but hasBillingError, which becomes true. Bit 1 is set,
                // so isLoading keeps its current value instead of being forced to false.
                next = StoreUiState.copy(s, false, null, null, null, true, null, 95);
            } while (!flow.compareAndSet(cur, next));
            return Unit.INSTANCE;
        }
        if (ev instanceof SuccessResult) {
            MutableStateFlow flow = vm.mutableState;
            Object cur;
            Object next;
            do {
                cur = flow.getValue();
                StoreUiState s = (StoreUiState) cur;
                List merged = CollectionUtils.plus((Iterable) ((SuccessResult) ev).currencies, (Collection) s.receivedCurrencies);
                // Mask 111 keeps every field except receivedCurrencies, which is replaced by the
                // merged list. The merge is redone from the latest state on each retry, so
                // currencies added concurrently are not lost.
                next = StoreUiState.copy(s, false, null, null, merged, false, null, 111);
            } while (!flow.compareAndSet(cur, next));
            // Products reload only after the new currencies are in the state.
            vm.loadProducts();
        }
        return Unit.INSTANCE;
    }
}
