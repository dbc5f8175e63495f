/*
 * Resumes SyncRunner.run with this object as its only argument: the resumed value is saved in
 * result, label's sign bit is set, and a non-marker outcome is wrapped in mn.n_2.
 */
package app.sync5;

public final class SyncFirstStepContinuation extends tn.c_2 {
    public SyncRunner worker;
    public Object result;
    public int label;
    public final SyncRunner this$0;

    public SyncFirstStepContinuation(SyncRunner syncRunner, tn.c_2 continuation) {
        super(continuation);
        this.this$0 = syncRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        SyncRunner syncRunner = this.this$0;
        Object run = syncRunner.run(this);
        if (run == sn.a_2.COROUTINE_SUSPENDED) {
            return run;
        }
        return new mn.n_2(run);
    }
}
