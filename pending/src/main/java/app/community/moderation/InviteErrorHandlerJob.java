package app.community.moderation;

import kotlin.jvm.functions.Function1;

import app.ui5.CollectionUtils;
import continuations.Continuation2;
import core.Unit;
import app.coroutines.CoroutineScope;
import app.flow6.MutableStateFlow;
import functions.Function2;
import app.coroutines2.CoroutineSingletons;
import lambdas.SuspendLambda;
import app.ui4.DialogComponents;

/**
 * Hands one error to $onError, then removes the first entry of the error queue in the view model's
 * state.
 */
public final class InviteErrorHandlerJob extends SuspendLambda implements Function2 {
    public final Function1 $onError;
    public final Throwable $error;
    public final InviteViewModel $viewModel;

    public InviteErrorHandlerJob(Function1 function1, Throwable th, InviteViewModel inviteViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.$onError = function1;
        this.$error = th;
        this.$viewModel = inviteViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new InviteErrorHandlerJob(this.$onError, this.$error, this.$viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((InviteErrorHandlerJob)this.create(((CoroutineScope)p0), ((Continuation2)p1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutableStateFlow $this$update$iv;
        Object expect$iv$iv;
        CommunityInvitationUiState current;
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        // The queue is shortened only after this callback returns. If the callback throws, nothing
        // is removed.
        this.$onError.invoke(this.$error);
        $this$update$iv = this.$viewModel._state;
        // Remove the error that has just been handled from the front of the queue.
        do {
            expect$iv$iv = $this$update$iv.getValue();
            current = (CommunityInvitationUiState)expect$iv$iv;
        } while (!$this$update$iv.compareAndSet(expect$iv$iv, CommunityInvitationUiState.copy$default(current, false, 0L, null, false, null, false, false, false, null, CollectionUtils.drop(((Iterable)current.errors), 1), 0x1FF)));
        return Unit.INSTANCE;
    }
}
