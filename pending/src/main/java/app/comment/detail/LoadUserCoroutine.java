/*
 * A coroutine body that puts a ShowUserInfo event for one user id into the comment view model's
 * state, unless that id is in the admin id set of the current UI state. create builds a fresh
 * instance bound to the same view model and user id with a new continuation. invoke calls create
 * and then runs invokeSuspend once. invokeSuspend returns Unit on every path, so all of the work
 * finishes inside that one call.
 */
package app.comment.detail;

import base.Unit;
import continuations.Continuation;
import coroutines.SuspendLambda;
import app.ui4.DialogComponents;
import app.flow6.MutableStateFlow;
import functions.SuspendFunction2;
import app.coroutines2.CoroutineSingletons;
import java.util.Set;
import app.coroutines.CoroutineScope;

/**
 * A two-argument suspend lambda (the super call passes arity 2) that captures the view model whose
 * state it updates and the user id it acts on.
 */
public final class LoadUserCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final CommentViewModel viewModel;
    public final String userId;

    public LoadUserCoroutine(CommentViewModel viewModel, String userId, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.userId = userId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadUserCoroutine(viewModel, userId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadUserCoroutine coroutine = (LoadUserCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        CommentViewModel viewModel = this.viewModel;
        // Admin ids come from the current value of the UI state flow. A user id found in that set
        // gets no event, and the state is left as it was.
        Set adminIds = ((VoteRepliesUiState) ((MutableStateFlow) viewModel.uiState.flow).getValue()).solroroAdminIds;
        String userId = this.userId;
        if (!adminIds.contains(userId)) {
            MutableStateFlow state;
            Object value;
            // Retry until the state is swapped atomically with the user-info event set
            do {
                // The state flow is read again on every pass. If another writer changes the value
                // between getValue and compareAndSet, the swap fails and the copy is rebuilt from
                // the newer value, so that other writer's change is kept.
                state = viewModel.state;
            } while (!state.compareAndSet(value = state.getValue(),
                    VoteRepliesUiState.copy((VoteRepliesUiState) value, false, null, null, null, false, null, null, null, false, false, null, null, null,
                    null, null, null, new ShowUserInfo(userId), null, 196607)));
        }
        return Unit.INSTANCE;
    }
}
