/*
 * Coroutine body that delivers one captured error to the $onError callback and then removes the
 * head of the view model's error queue. invoke builds a fresh copy bound to the supplied
 * continuation and runs it with Unit, and it completes without suspending. The callback runs
 * before the queue is updated, so observers of state still see the error while onError is handling
 * it.
 */
package app.community.moderation;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class InviteErrorHandlerJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $onError;
    public final Throwable $error;
    public final InviteViewModel $viewModel;

    public InviteErrorHandlerJob(Function1 onError, Throwable th, InviteViewModel inviteViewModel, Continuation continuation2) {
        super(2, continuation2);
        this.$onError = onError;
        this.$error = th;
        this.$viewModel = inviteViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Copies the three captured values into a new instance for each continuation; the scope
        // argument obj is not used.
        return new InviteErrorHandlerJob(this.$onError, this.$error, this.$viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((InviteErrorHandlerJob)this.create(((CoroutineScope)p0), ((Continuation)p1))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MutableStateFlow $this$update$iv;
        Object expect$iv$iv;
        CommunityInvitationUiState current;
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume result is a failure, so onError is not called in that case.
        ResultKt.throwOnFailure(result);
        this.$onError.invoke(this.$error);
        $this$update$iv = this.$viewModel._state;
        // Remove the error that has just been handled from the front of the queue.
        do {
            // drop(errors, 1) on an empty list gives an empty list, so a run with no queued errors
            // still writes an equal copy. If another writer replaced the state in between,
            // compareAndSet fails and the loop rereads.
            expect$iv$iv = $this$update$iv.getValue();
            current = (CommunityInvitationUiState)expect$iv$iv;
        } while (!$this$update$iv.compareAndSet(expect$iv$iv, current.copy(current.isRefreshing(), current.getInvitationCount(), current.getInvitations(), current.isStatusRequesting(), current.getApprovalDialogState(), current.getShowCommunityJoiningLimitDialog(), current.getShowCommunityInvitationClosedDialog(), current.getShowCommunityInvitationCancelDialog(), current.getEvents(), CollectionsKt.drop(current.getErrors(), 1))));
        return Unit.INSTANCE;
    }
}
