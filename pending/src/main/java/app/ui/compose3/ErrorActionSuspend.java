package app.ui.compose3;

import app.galnenor.open2.QualaNiaDetailUiState;
import app.galnenor.open2.ShowPaymentWeb;

import ig.z_2;

import app.sets.j3_2;

/**
 * Coroutine body that calls onError only if the current UI state's event is ShowPaymentWeb at the
 * moment it runs; any other event leaves it untouched.
 */
public final class ErrorActionSuspend extends og.h_2 implements ug.n_2 {
    public final ug.a_2 $onError;

    public final j3_2 $stateFlow;

    public ErrorActionSuspend(ug.a_2 onError, j3_2 stateFlow,
            mg.d_2 $completion) {
        super(2, $completion);
        this.$onError = onError;
        this.$stateFlow = stateFlow;
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 completion) {
        return new ErrorActionSuspend($onError, $stateFlow, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ErrorActionSuspend) create(scope, (mg.d_2) completion)).invokeSuspend(z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ng.a_2 suspended = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1($result);

        // The flow's value is read once and cast, so the flow must hold an
        // QualaNiaDetailUiState or this throws ClassCastException.
        QualaNiaDetailUiState state = (QualaNiaDetailUiState) this.$stateFlow.getValue();
        if (state.event instanceof ShowPaymentWeb) {
            this.$onError.invoke();
        }
        return z_2.a;
    }
}
