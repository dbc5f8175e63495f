/*
 * Starts item loading for a CertificationViewModel. When run, it launches LoadItemsLambda in the
 * view model's own scope and returns at once without waiting for it.
 */
package app.certificate;

import androidx.lifecycle.ViewModelKt;
import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineScope;
import app.coroutines2.CoroutineSingletons;
import app.ui4.DialogComponents;
import base.Unit;
import continuations.Continuation2;
import functions.SuspendFunction2;
import suspending.SuspendLambda;

public final class InitCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final CertificationViewModel store;

    public InitCoroutine(CertificationViewModel store, Continuation2 continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new InitCoroutine(this.store, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(obj);
        CertificationViewModel certificationViewModel = this.store;
        // The loading job is launched in viewModelScope, not in the scope this coroutine runs in.
        // That ties the job to the view model's lifetime, so it is cancelled when the view model
        // is cleared rather than when this coroutine ends.
        CoroutineScope scope = ViewModelKt.getViewModelScope(certificationViewModel);
        CoroutineBuilders.launch(scope, null, null, new LoadItemsLambda(certificationViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
