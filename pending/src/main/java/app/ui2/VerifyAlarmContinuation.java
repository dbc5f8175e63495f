/*
 * Carries the resumable state of the suspend function VerifyAlarmViewModel.removeAlarm. result
 * receives the value it resumes with, and label records where it left off.
 */
package app.ui2;

import app.continuation.ContinuationBase;
import app.suspend.Continuation;
import kr.landebex.solroro.VerifyAlarmViewModel;

public final class VerifyAlarmContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public String pendingText;
    public VerifyAlarmViewModel viewModel;
    public final VerifyAlarmViewModel verifyViewModel;

    public VerifyAlarmContinuation(VerifyAlarmViewModel verifyAlarmViewModel, Continuation continuation) {
        super(continuation);
        this.verifyViewModel = verifyAlarmViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks that the suspended call is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Re-enters removeAlarm with this object, so it continues from the step recorded in label.
        return VerifyAlarmViewModel.removeAlarm(this.verifyViewModel, null, this);
    }
}
