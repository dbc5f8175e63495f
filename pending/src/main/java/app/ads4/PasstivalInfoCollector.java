/*
 * For each PasstivalInfo with showMessageBadge set, launches a DelayedReloadJob in the view model
 * scope. Other values are ignored. create stores the value on a fresh instance, and invoke runs it
 * at once. Unlike ActionEvent, this launch passes no dispatcher and keeps no reference to the job.
 * Earlier jobs are therefore not cancelled, and several can run at the same time.
 */
package app.ads4;

import static app.ui4.ResultUtils.throwIfFailure;

import androidx.lifecycle.ViewModelKt;
import app.coroutines.CoroutineBuilders;
import app.coroutines2.CoroutineSingletons;
import app.model3.PasstivalInfo;
import co.SuspendFunction2;
import mn.Unit;
import rn.Continuation2;
import tn.SuspendLambda;

public final class PasstivalInfoCollector extends SuspendLambda implements SuspendFunction2 {
    public Object value;
    public final TopLevelViewModel viewModel;

    public PasstivalInfoCollector(TopLevelViewModel topLevelViewModel, Continuation2 continuation2) {
        super(2, continuation2);
        this.viewModel = topLevelViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        PasstivalInfoCollector passtivalInfoCollector = new PasstivalInfoCollector(viewModel, completion);
        passtivalInfoCollector.value = obj;
        return passtivalInfoCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PasstivalInfoCollector create = (PasstivalInfoCollector) create((PasstivalInfo) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        throwIfFailure(result);
        PasstivalInfo passtivalInfo = (PasstivalInfo) this.value;
        // Only the badge flag decides whether to launch. Info without it returns Unit with no side
        // effect.
        if (passtivalInfo.showMessageBadge) {
            TopLevelViewModel topLevelViewModel = viewModel;
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(topLevelViewModel), null, null, new DelayedReloadJob(topLevelViewModel, passtivalInfo, null), 3);
        }
        return Unit.INSTANCE;
    }
}
