/*
 * Coroutine body that calls an action only if the LessonResultUiState held in a Compose State has
 * enabledExit set. invoke rebuilds the instance through create and runs the body at once,
 * returning Unit.
 */
package app.actions;

import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalInvokeContinuation extends SuspendLambda implements Function2 {
    public final Function0 action;
    public final State stateFlow;

    public ConditionalInvokeContinuation(Function0 function0, State state, Continuation continuation) {
        super(2, continuation);
        this.action = function0;
        this.stateFlow = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConditionalInvokeContinuation(this.action, this.stateFlow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConditionalInvokeContinuation conditionalInvokeContinuation = (ConditionalInvokeContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        conditionalInvokeContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The State is read when the body runs, not when the instance is made, so a change to
        // enabledExit in between is seen. A value of another type makes the cast throw.
        if (((LessonResultUiState) this.stateFlow.getValue()).enabledExit) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
