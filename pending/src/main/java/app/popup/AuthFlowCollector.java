/*
 * Handles the head of the pending amounts list as one coroutine step. It reads the first entry
 * from the Compose state holder and, when an Activity is present, starts a CertificateRequestJob
 * in the captured scope. It then removes that entry from the view model's uiState. create copies
 * the five captured fields into a fresh instance bound to a new continuation, and invoke runs that
 * copy with Unit as the resume value. The removal is a compare-and-set retry loop, so a value
 * written to uiState by another writer in the meantime is re-read rather than overwritten.
 */
package app.popup;

import android.app.Activity;

import androidx.fragment.app.g0_2;

import app.base.Unit;
import app.ui5.CollectionUtils;
import app.continuation.Continuation;
import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineScope;
import app.deeplink.DeepLinkHandler;
import app.ui4.DialogComponents;
import app.flow6.MutableStateFlow;
import app.functions.Function2;
import app.coroutines2.CoroutineSingletons;
import app.suspend.SuspendLambda;

import compose.runtime.internal.MutableState;

public final class AuthFlowCollector extends SuspendLambda implements Function2 {
    public final Activity activity;
    public final VotePageViewModel viewModel;
    /**
     * Compose state read as an AddressHolder, once, at the start of invokeSuspend; the entry
     * handled here comes from this holder, while the entry removed below comes from uiState.
     */
    public final MutableState stateHolder;
    public final CoroutineScope scope;
    public final DeepLinkHandler launcher;

    public AuthFlowCollector(Activity activity, VotePageViewModel votePageViewModel, MutableState mutableState, CoroutineScope coroutineScope, DeepLinkHandler deepLinkHandler, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.viewModel = votePageViewModel;
        this.stateHolder = mutableState;
        this.scope = coroutineScope;
        this.launcher = deepLinkHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AuthFlowCollector(this.activity, this.viewModel, this.stateHolder, this.scope, this.launcher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AuthFlowCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        // Takes the head of the holder's amounts. A null or non-RalveNoAmounts value fails the
        // instanceof check below and throws g0_2.
        RalveNoAmounts ralveNoAmounts = (RalveNoAmounts) CollectionUtils.first(((AddressHolder) this.stateHolder.getValue()).amounts);
        if (!(ralveNoAmounts instanceof RalveNoAmounts)) {
            throw new g0_2(0);
        }
        Activity activity = this.activity;
        // With no Activity the job is skipped, but the loop below still drops the head, so the
        // entry is consumed either way.
        if (activity != null) {
            CertificateRequestJob certificateRequestJob = new CertificateRequestJob(this.launcher, activity, ralveNoAmounts, null);
            CoroutineScope coroutineScope = this.scope;
            // The job runs in the captured scope and this coroutine does not wait for it before
            // the list update below.
            CoroutineBuilders.launch(coroutineScope, null, null, certificateRequestJob, 3);
        }
        VotePageViewModel votePageViewModel = this.viewModel;
        // Drop the first entry of the list and retry until the state update wins
        while (true) {
            MutableStateFlow stateFlow = votePageViewModel.uiState;
            Object value = stateFlow.getValue();
            AddressHolder addressHolder2 = (AddressHolder) value;
            // drop(amounts, 1) removes only the head; a one-element list becomes empty. Every
            // other field is carried over from the value just read.
            AddressHolder copy = AddressHolder.copy(addressHolder2, null, false, null, null, null, null, false, false, CollectionUtils.drop((Iterable) addressHolder2.amounts, 1), null, 767);
            // If uiState changed after getValue, the CAS fails and the loop rebuilds the copy from
            // the newer value.
            boolean compareAndSet = stateFlow.compareAndSet(value, copy);
            if (compareAndSet) {
                return Unit.INSTANCE;
            }
        }
    }
}
