/*
 * A no-argument callback that runs one of five reload or clean-up steps on target, chosen by kind,
 * and casts target to the type that branch expects. A target of the wrong type for its kind throws
 * ClassCastException when invoked.
 */
package app.cheering;

import androidx.lifecycle.c1_2;

import app.ads5.ProductBilling;
import app.auth2.AuthStateListener;
import app.event.editor.EventEditorViewModel;
import app.event.editor.LoadEventContinuation;

import app.ui.vote.b_2;

import mn.Unit;

import app.coroutines.g0_2;

import app.flow6.MutableStateFlow;

import s00.CommunityPostScreensKt;

import x6.a_2;
import x6.f_2;

import co.Function0;

public final class DeferredAction implements Function0 {
    public final int kind;

    public final Object target;

    /**
     * The second argument becomes kind and picks the branch, so callers must pair it with a target
     * of the matching type.
     */
    public DeferredAction(Object target, int count) {
        this.kind = count;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0: {
            VoteViewModel vm = (VoteViewModel) target;
            // Kind 0 reloads the votes first, then stores AttendanceRankingInfo into uiState
            // through a compare-and-set retry loop, so a concurrent writer's change is not
            // overwritten.
            vm.loadVotes();
            MutableStateFlow stateFlow;
            Object oldValue;
            VoteDetailUiState uiState;
            do {
                stateFlow = vm.uiState;
                oldValue = stateFlow.getValue();
                uiState = (VoteDetailUiState) oldValue;
            } while (!stateFlow.compareAndSet(oldValue, VoteDetailUiState.copy(uiState, false, null,
                    null, null, false, AttendanceRankingInfo.INSTANCE,
                    false, false, false, null,
                    null, 8063)));
            break;
        }
        case 1: {
            f_2 owner = (f_2) target;
            owner.getLifecycle().a(new a_2(owner));
            break;
        }
        case 2: {
            // Kind 2 removes the target listener from the listeners collection of the object
            // returned by getFirebaseAuth.
            CommunityPostScreensKt.getFirebaseAuth().listeners.remove((AuthStateListener) target);
            break;
        }
        case 3: {
            EventEditorViewModel vm = (EventEditorViewModel) target;
            LoadEventContinuation handler = new LoadEventContinuation(vm, null);
            // Kind 3 passes a new LoadEventContinuation for the view model to g0_2.H.
            g0_2.H(c1_2.i(vm), null, null, handler, 3);
            break;
        }
        default:
            // Default branch: clears pendingFlow, calls a() on the billing client if there is one,
            // then nulls billingClient, so a repeat call skips the client step.
            ProductBilling billing = (ProductBilling) target;
            billing.pendingFlow = null;
            b_2 client = billing.billingClient;
            if (client != null) {
                client.a();
            }
            billing.billingClient = null;
        }
        return Unit.INSTANCE;
    }
}
