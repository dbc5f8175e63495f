/*
 * Delivers a captured Throwable to onError, then removes the first entry of the errors list in the
 * InvitedMemberUiState held by viewModel.mutableState. invoke creates a new instance via create
 * and runs the body at once; the body contains no suspension point, so it completes in that one
 * step. The list is rewritten in a loop that only commits when the flow still holds the exact
 * value that was read.
 */
package app.community3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/// Error listener: reports the error, then removes the first error from the state
public final class ErrorDismisser extends SuspendLambda
    implements Function2 {

    public final Function1 onError;
    public final Throwable error;
    public final InvitedMemberViewModel viewModel; // state holder

    public ErrorDismisser(Function1 onError, Throwable error, InvitedMemberViewModel viewModel,
                   Continuation completion) {
        super(2, completion);
        this.onError = onError;
        this.error = error;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ErrorDismisser(this.onError, this.error, this.viewModel, completion);
    }

    /**
     * The Unit returned here does not wait on anything; invokeSuspend has already finished by this
     * point.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        ErrorDismisser lambda = (ErrorDismisser)
            create((CoroutineScope) scope, (Continuation) completion);
        lambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // Invoke the error callback
        this.onError.invoke(this.error);

        // Update state: remove first error from the errors list
        MutableStateFlow flow;
        Object value;
        InvitedMemberUiState current;
        // If another writer replaces the state between getValue and compareAndSet, the copy is
        // rebuilt from the newer value. For example, errors [x, y] becomes [y], and [] stays [].
        do {
            flow = this.viewModel.mutableState;
            value = flow.getValue();
            current = (InvitedMemberUiState) value;
        } while (!flow.compareAndSet(
            value,
            InvitedMemberUiState.copy(
                current, null, 0L, false,
                null, null,
                CollectionsKt.drop((Iterable) current.errors, 1),
                63)));

        return Unit.INSTANCE;
    }
}
