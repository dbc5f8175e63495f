/*
 * Reports one queued error and then removes it from the queue. The stored throwable goes to the
 * onError callback, and then the first entry of the view model's errors list is dropped through a
 * compare-and-set loop on its state flow. Because the callback runs first, the error is still
 * first in the state while onError executes.
 */
package app.certificate;

import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.flow6.MutableStateFlow;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;
import base.Unit;
import continuations.Continuation2;
import functions.SuspendFunction2;
import java.util.List;
import kotlin.jvm.functions.Function1;
import suspending.SuspendLambda;

public final class ErrorCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Function1 onError;
    public final Throwable error;
    public final CertificationViewModel viewModel;

    public ErrorCoroutine(Function1 onError, Throwable error, CertificationViewModel viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.onError = onError;
        this.error = error;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ErrorCoroutine(this.onError, this.error, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);

        this.onError.invoke(this.error);

        MutableStateFlow flow;
        Object before;
        AdViewModel updated;
        // The loop retries until no other writer changed the state in between, and only the errors
        // list is replaced. For example, errors [e1, e2] become [e2].
        do {
            flow = this.viewModel.state;
            before = flow.getValue();
            AdViewModel current = (AdViewModel) before;
            List updatedErrors = CollectionUtils.drop(current.errors, 1);
            updated = AdViewModel.copy(current, false, null, false, false, null, updatedErrors, 127);
        } while (!flow.compareAndSet(before, updated));

        return Unit.INSTANCE;
    }
}
