/*
 * Replaces the top-level view model's countdown each time a PasstivalInfo arrives. create stores
 * the incoming info in value on a fresh instance, and invoke runs that instance's invokeSuspend at
 * once. invokeSuspend cancels whatever job the view model holds in its job field. It then launches
 * a CountdownTickContinuation for the new info in the view model scope on the view model's
 * dispatcher.
 */
package app.ads4;

import static app.ui4.ResultUtils.throwIfFailure;

import androidx.lifecycle.ViewModelKt;
import app.coroutines.CoroutineBuilders;
import app.coroutines.Job;
import app.coroutines2.CoroutineSingletons;
import app.model3.PasstivalInfo;
import co.SuspendFunction2;
import mn.Unit;
import rn.Continuation2;
import tn.SuspendLambda;

public final class ActionEvent extends SuspendLambda implements SuspendFunction2 {
    public Object value;
    public final TopLevelViewModel viewModel;

    public ActionEvent(TopLevelViewModel topLevelViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = topLevelViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        ActionEvent actionEvent = new ActionEvent(viewModel, completion);
        // value carries the emitted info from invoke into invokeSuspend on the new instance.
        actionEvent.value = obj;
        return actionEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionEvent create = (ActionEvent) create((PasstivalInfo) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        throwIfFailure(result);
        PasstivalInfo passtivalInfo = (PasstivalInfo) this.value;
        TopLevelViewModel topLevelViewModel = viewModel;
        // Restart the countdown for the new info
        Job job = topLevelViewModel.job;
        if (job != null) {
            // Cancelling first stops the countdown for the previous info before the one for the
            // new info starts.
            job.cancel(null);
        }
        // The new job is written back into the shared field so the next emission can cancel it.
        topLevelViewModel.job = CoroutineBuilders.launch(ViewModelKt.getViewModelScope(topLevelViewModel), topLevelViewModel.dispatcher, null, new CountdownTickContinuation(topLevelViewModel, passtivalInfo, null), 2);
        return Unit.INSTANCE;
    }
}
