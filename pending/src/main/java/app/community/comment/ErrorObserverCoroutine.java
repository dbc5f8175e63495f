/*
 * Coroutine body that looks for a Throwable in the view model's load state and hands it to
 * onError. It checks field a of viewModel.d() first and falls back to field c of a second d()
 * call. The Throwable is field b of whichever e6.d0_2 was found.
 */
package app.community.comment;

import kotlin.jvm.functions.Function1;

// Forwards the first load error found to the listener.
public final class ErrorObserverCoroutine extends tn.i_2 implements co.o_2 {
    public final f6.c_2 viewModel; public final Function1 onError;

    public ErrorObserverCoroutine(f6.c_2 viewModel, Function1 onError, rn.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.onError   = onError;
    }

    @Override
    public final rn.c_2 create(Object o, rn.c_2 continuation) {
        return new ErrorObserverCoroutine(viewModel, onError, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        ErrorObserverCoroutine coroutine = (ErrorObserverCoroutine) create(o, (rn.c_2) o1);
        mn.b0_2 unit = mn.b0_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sn.a_2 coroutineSingletons = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(result);
        e6.g0_2 loadState = this.viewModel.d().a;
        e6.d0_2 failureState = loadState instanceof e6.d0_2 ? (e6.d0_2) loadState : null;
        // c is consulted only when a is not an e6.d0_2. If a is an e6.d0_2 whose b is null, c is
        // never checked and nothing is reported.
        if (failureState == null) {
            e6.g0_2 loadState2 = this.viewModel.d().c;
            failureState = loadState2 instanceof e6.d0_2 ? (e6.d0_2) loadState2 : null;
        }
        if (failureState != null) {
            Throwable th = failureState.b;
            // A null Throwable is skipped, so onError never receives null.
            if (th != null) this.onError.invoke(th);
        }
        return mn.b0_2.a;
    }
}
