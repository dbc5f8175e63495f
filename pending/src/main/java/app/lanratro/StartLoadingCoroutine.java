/*
 * Coroutine body that hands a new LoadWeeklyRanksTask for the school view model to g0_2.H, using
 * the scope from c1_2.i. create captures the view model for the given continuation.
 */
package app.lanratro;

import androidx.lifecycle.c1_2;

import app.coroutines.g0_2;
import app.coroutines2.CoroutineSingletons;
import app.ui4.DialogComponents;

import mn.Unit;
import rn.Continuation;
import tn.SuspendLambda;

public final class StartLoadingCoroutine extends SuspendLambda implements co.o_2 {

    public final SchoolViewModel viewModel;

    public StartLoadingCoroutine(SchoolViewModel schoolViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = schoolViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StartLoadingCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Unlike ClearErrorCoroutine and InitialLoadCoroutine, invoke returns what invokeSuspend
        // returns rather than Unit, which here is the result of g0_2.H.
        return ((StartLoadingCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        SchoolViewModel viewModel = this.viewModel;
        return g0_2.H(c1_2.i(viewModel), null, null, new LoadWeeklyRanksTask(viewModel, null), 3);
    }
}
