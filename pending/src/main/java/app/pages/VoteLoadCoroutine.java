/*
 * Handles the first pending event of the voting UI state, which must be a
 * NavigateToLiveCertificate. That event goes to a DelayedVoteAction launched in the captured
 * scope, with onError attached to the job through a completion handler. After launching, the event
 * is removed from the head of the event list in viewModel.uiState. Nothing in the body suspends,
 * so invoke runs it through in one call.
 */
package app.pages;

import androidx.fragment.app.IllegalDataStateException;
import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineScope;
import app.coroutines.Job;
import app.flow6.MutableStateFlow;
import app.syroro.ActionLambda;
import app.ui.compose5.ArtistStore;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;
import compose.runtime.internal.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class VoteLoadCoroutine extends SuspendLambda implements Function2 {

    public final CoroutineScope scope;
    public final VotingViewModel viewModel;
    public final MutableState stateFlow;
    public final ArtistStore request;
    public final Function0 onSuccess;
    public final Function3 onError;

    public VoteLoadCoroutine(CoroutineScope scope, VotingViewModel viewModel, MutableState stateFlow, ArtistStore request,
                            Function0 onSuccess,
                            Function3 onError, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.viewModel = viewModel;
        this.stateFlow = stateFlow;
        this.request = request;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The obj argument is not kept; the new instance reuses the captured scope, request and
        // callbacks.
        return new VoteLoadCoroutine(
                scope, viewModel, stateFlow, request, onSuccess, onError, continuation);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((VoteLoadCoroutine) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
        // Whatever invokeSuspend returns is discarded, and Unit is returned.
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(o);
        // An empty event list yields null, which the cast lets through and the instanceof check
        // below rejects; an event of another type throws ClassCastException here instead.
        NavigateToLiveCertificate params = (NavigateToLiveCertificate) CollectionUtils.firstOrNull(((VotingUiState) stateFlow.getValue()).events);
        if (!(params instanceof NavigateToLiveCertificate)) {
            throw new IllegalDataStateException(0);
        }
        Job j = CoroutineBuilders.launch(scope, null, null,
                new DelayedVoteAction(request, params, onSuccess, null), 3);
        j.invokeOnCompletion(new ActionLambda(10, onError, params));
        MutableStateFlow flow2;
        Object expected;
        VotingUiState current;
        // drop the handled event from the front of the queue, retrying until the state is swapped atomically
        do {
            // The list is re-read from uiState on each attempt, not taken from the stateFlow value
            // read above, so the element dropped is whatever heads the current list; e.g. events
            // [A, B] become [B], and a one-event list becomes empty.
            flow2 = viewModel.uiState;
            expected = flow2.getValue();
            current = (VotingUiState) expected;
        } while (!flow2.compareAndSet(expected, VotingUiState.copy(current,
                false, false, null, null, false, CollectionUtils.drop((Iterable)
                        current.events, 1), null, 191)));
        return Unit.INSTANCE;
    }
}
