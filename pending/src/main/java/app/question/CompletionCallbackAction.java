/*
 * A no-argument callback that builds a ReloadSuspendLambda for the stored q2 state, gets a Job for
 * it from oo.g0_2.H using the stored coroutine scope, and attaches an AnimationBlock made from
 * onCancel, action and onError as that job's completion handler. invoke returns at once with Unit
 * and does not wait for the job.
 */
package app.question;

import app.ad.banner.AnimationBlock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import app.ui.compose5.q2;

public final class CompletionCallbackAction implements Function0 {
    /**
     * The coroutine scope the reload job is started in.
     */
    public final CoroutineScope $onBack;
    public final q2 $onAction;
    public final Function1 $onCancel;
    public final int $action;
    public final Function0 $onError;

    public CompletionCallbackAction(CoroutineScope coroutineScope, q2 state, Function1 function1, int i10, Function0 function0) {
        this.$onBack = coroutineScope;
        this.$onAction = state;
        this.$onCancel = function1;
        this.$action = i10;
        this.$onError = function0;
    }

    @Override
    public final Object invoke() {
        ReloadSuspendLambda reloadSuspendLambda = new ReloadSuspendLambda(this.$onAction, null);
        Job job = oo.g0_2.H(this.$onBack, null, null, reloadSuspendLambda, 3);
        // The callback runs once the launched job has finished
        job.invokeOnCompletion(new AnimationBlock(this.$onCancel, this.$action, this.$onError));
        // Returns before the job completes; the completion handler runs later.
        return Unit.INSTANCE;
    }
}
