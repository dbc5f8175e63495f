/*
 * Coroutine body that first passes the failure to onDismiss. It then rewrites the owner's uiState
 * with an errors list derived from the current one by nn.n_2.V(errors, 1). invoke makes a fresh
 * instance through create, runs invokeSuspend once and returns Unit.
 */
package app.community.comment;

import java.util.List;
import kotlin.jvm.functions.Function1;

// Reports the error and removes the first pending error from the UI state.
public final class ErrorDismissCoroutine extends tn.i_2 implements co.o_2 {
    public final Function1 onDismiss;
    public final Throwable failure;
    public final PageViewModel owner;

    public ErrorDismissCoroutine(Function1 onDismiss, Throwable failure, PageViewModel owner,
            rn.c_2 continuation) {
        super(2, continuation);
        this.onDismiss = onDismiss;
        this.failure   = failure;
        this.owner     = owner;
    }

    @Override
    public final rn.c_2 create(Object o, rn.c_2 continuation) {
        return new ErrorDismissCoroutine(onDismiss, failure, owner, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ErrorDismissCoroutine coroutine = (ErrorDismissCoroutine) create(o, (rn.c_2) o1);
        mn.b0_2 unit = mn.b0_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sn.a_2 coroutineSingletons = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(result);
        // The callback runs before the state loop, so if it throws, uiState is left unchanged.
        this.onDismiss.invoke(this.failure);
        PageViewModel pageViewModel = this.owner;
        ro.e2_2 stateFlow;
        Object value;
        CommunityPostCommentsUiState copy;
        // Each pass re-reads uiState and derives the list from that value. The loop repeats until
        // stateFlow.j(value, copy) returns true, so the list always comes from the value that was
        // last read.
        do {
            stateFlow = pageViewModel.uiState;
            value = stateFlow.getValue();
            CommunityPostCommentsUiState state = (CommunityPostCommentsUiState) value;
            List list = nn.n_2.V((Iterable) state.errors, 1);
            copy = CommunityPostCommentsUiState.copy(state,
                null, false, null, null, null, null, null, false, null, null, list, 8191);
        } while (!stateFlow.j(value, copy));
        return mn.b0_2.a;
    }
}
