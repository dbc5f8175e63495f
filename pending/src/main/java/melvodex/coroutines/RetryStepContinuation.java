/*
 * Resumes RetryStateCollector.handleEvent. On resume it stores the result, sets the sign bit of
 * resumeState (for example, 1 becomes 0x80000001), and passes itself back to handleEvent with a
 * null first argument.
 */
package melvodex.coroutines;

public final class RetryStepContinuation extends og.c_2 {
    public final RetryStateCollector owner;
    public int resumeState;
    public RetryStateCollector stepOwner;
    public Object result;

    public RetryStepContinuation(RetryStateCollector retryStateCollector, mg.d_2 continuation) {
        super(continuation);
        this.owner = retryStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.handleEvent(null, this);
    }
}
