/*
 * Coroutine body that hands the captured Throwable to onError and then replaces the loader view
 * model's state with a copy built from nn.n_2.V applied to its errors list and 1. create builds a
 * fresh instance from the three captured values, and invoke builds one and runs invokeSuspend once
 * with mn.b0_2.a. The body has no suspension point, so all of it completes inside that single
 * invoke call.
 */
package app.feed2;

import app.sync4.LoaderState;
import app.sync4.LoaderViewModel;
import kotlin.jvm.functions.Function1;
import app.flow6.e2_2;

public final class ErrorReportAction extends tn.i_2 implements co.o_2 {

    public final Function1 onError;
    public final Throwable error;
    public final LoaderViewModel stateFlow;

    public ErrorReportAction(Function1 function1, Throwable th, LoaderViewModel loaderViewModel, rn.c_2 continuation) {
        super(2, continuation);
        this.onError = function1;
        this.error = th;
        this.stateFlow = loaderViewModel;
    }

    public final rn.c_2 create(Object obj, rn.c_2 continuation) {
        Throwable th = this.error;
        LoaderViewModel loaderViewModel = this.stateFlow;
        return new ErrorReportAction(this.onError, th, loaderViewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to oo.d0_2 for create, which does not use it.
        ErrorReportAction errorReportAction = (ErrorReportAction) create((oo.d0_2) obj, (rn.c_2) obj2);
        mn.b0_2 unit = mn.b0_2.a;
        errorReportAction.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        sn.a_2 coroutineSingletons = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(obj);
        // onError runs before the update loop and runs only once, even when the loop below has to
        // retry several times.
        this.onError.invoke(this.error);
        e2_2 mutableStateFlow = this.stateFlow.state;
        // drop the first queued entry, retrying until the state update is accepted
        while (true) {
            Object value = mutableStateFlow.getValue();
            LoaderState loaderState = (LoaderState) value;
            if (mutableStateFlow.j(value, LoaderState.copy(loaderState, null, null, nn.n_2.V((Iterable) loaderState.errors, 1), 3))) {
                return mn.b0_2.a;
            }
        }
    }
}
