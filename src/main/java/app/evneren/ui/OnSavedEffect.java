/*
 * Suspend lambda body that reads the EvneRenUiState held in a Compose State and calls onSaved when
 * its saved flag is set; otherwise it does nothing. create rebuilds the lambda with the same
 * callback and state for a new continuation, and invoke runs that copy at once with Unit.
 */
package app.evneren.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import androidx.compose.runtime.State;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class OnSavedEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onSaved;
    public final State stateFlow;

    public OnSavedEffect(Function0 onSaved, State stateFlow, Continuation continuation2) {
        super(2, continuation2);
        this.onSaved = onSaved;
        this.stateFlow = stateFlow;
    }

    @Override // continuations.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation2) {
        return new OnSavedEffect(this.onSaved, this.stateFlow, continuation2);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((OnSavedEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // continuations.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Kotlin's throwOnFailure rethrows the exception when obj is a failed Result, so an error
        // on resumption surfaces before onSaved can run.
        ResultKt.throwOnFailure(obj);
        if (((EvneRenUiState) this.stateFlow.getValue()).getSaved()) {
            this.onSaved.invoke();
        }
        return Unit.INSTANCE;
    }
}
