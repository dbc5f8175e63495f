/*
 * Coroutine body that applies one emitted reward result to the invite view model's promotion
 * state. create stores the result in the error field, and invokeSuspend branches on its type. A
 * PostRef failure either queues its purchase exception as an error or sets a flag in the state. A
 * RewardsSuccess merges its rewards into receivedUserRewards. Every state write goes through a
 * compareAndSet retry loop on mutableState.
 */
package app.flows;

import androidx.fragment.app.g0_2;

import app.flow6.MutableStateFlow;

import app.purchase.ArtistInfo;
import app.purchase.FailOrder;
import app.purchase.PostRef;
import app.purchase.PurchaseException;
import app.purchase.ReportableError;
import app.purchase.RewardResult;
import app.purchase.RewardsSuccess;

import app.ui4.DialogComponents;

import app.coroutines2.CoroutineSingletons;

import app.ui5.CollectionUtils;

import app.functions.SuspendFunction2;

import java.util.Collection;

import app.core.Unit;

import app.continuations.Continuation2;

import app.lambdas.SuspendLambda;

public final class ResultStateCollector extends SuspendLambda implements SuspendFunction2 {
    public Object error;
    public final InviteUserViewModel onError;

    public ResultStateCollector(InviteUserViewModel inviteUserViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.onError = inviteUserViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ResultStateCollector resultStateCollector = new ResultStateCollector(this.onError, continuation2);
        resultStateCollector.error = obj;
        return resultStateCollector;
    }

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // invoke casts its first argument to RewardResult, so any other emitted type fails here
        // with ClassCastException.
        ResultStateCollector resultStateCollector = (ResultStateCollector) create((RewardResult) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        resultStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        RewardResult rewardResult = (RewardResult) this.error;
        boolean isPostRef = rewardResult instanceof PostRef;
        InviteUserViewModel inviteUserViewModel = this.onError;
        if (isPostRef) {
            PurchaseException purchaseException = ((PostRef) rewardResult).error;
            // An ArtistInfo exception leaves the state untouched. ReportableError and FailOrder go
            // to addError, and any other exception sets a flag through copy.
            if (!(purchaseException instanceof ArtistInfo)) {
                if (!(purchaseException instanceof ReportableError) && !(purchaseException instanceof FailOrder)) {
                    MutableStateFlow mutableStateFlow = inviteUserViewModel.mutableState;
                    Object value;
                    // The value is re-read on every retry. If another writer changes the state
                    // between getValue and compareAndSet, the copy is rebuilt from the newer value
                    // instead of overwriting it.
                    while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                            PromotionUiState.copy((PromotionUiState) value, null, false, false, null, true, false, null, null, 479))) {}
                } else {
                    InviteUserViewModel.addError(inviteUserViewModel, purchaseException);
                }
            }
        } else {
            if (!(rewardResult instanceof RewardsSuccess)) {
                // Only PostRef and RewardsSuccess are handled; any other RewardResult ends this
                // run with this exception.
                throw new g0_2(0);
            }
            MutableStateFlow mutableStateFlow2 = inviteUserViewModel.mutableState;
            Object value2;
            PromotionUiState promotionUiState;
            Collection receivedUserRewards;
            do {
                value2 = mutableStateFlow2.getValue();
                promotionUiState = (PromotionUiState) value2;
                // receivedUserRewards is read inside the loop, so a retry combines the new rewards
                // with the list as it stands at that moment rather than a stale snapshot.
                receivedUserRewards = (Collection) promotionUiState.receivedUserRewards;
            } while (!mutableStateFlow2.compareAndSet(value2,
                    PromotionUiState.copy(promotionUiState, null, false, true, CollectionUtils.plus(((RewardsSuccess) rewardResult).rewards, receivedUserRewards), false, false, null, null, 487)));
        }
        return Unit.INSTANCE;
    }
}
