/*
 * Resumes SyncRunner.complete(this) after storing the resumed value.
 */
package app.sync5;

public final class SyncSecondStepContinuation extends tn.c_2 {
    public Object result;
    public int label;
    public final SyncRunner this$0;

    public SyncSecondStepContinuation(SyncRunner syncRunner, tn.c_2 continuation) {
        super(continuation);
        this.this$0 = syncRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit set, low bits kept: label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        SyncRunner syncRunner = this.this$0;
        Object complete = syncRunner.complete(this);
        // The marker is returned as is; anything else is wrapped in mn.n_2.
        if (complete == sn.a_2.COROUTINE_SUSPENDED) {
            return complete;
        }
        return new mn.n_2(complete);
    }
}
