/*
 * Resumes SyncRunner.process with a null argument and this object.
 */
package app.sync5;

public final class SyncThirdStepContinuation extends tn.c_2 {
    public Object result;
    public int label;
    public final SyncRunner this$0;

    public SyncThirdStepContinuation(SyncRunner syncRunner, tn.c_2 continuation) {
        super(continuation);
        this.this$0 = syncRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes.
        this.label |= Integer.MIN_VALUE;
        SyncRunner syncRunner = this.this$0;
        Object processed = syncRunner.process(null, this);
        // Identity comparison with the marker; any other outcome is wrapped in a new mn.n_2.
        if (processed == sn.a_2.COROUTINE_SUSPENDED) {
            return processed;
        }
        return new mn.n_2(processed);
    }
}
