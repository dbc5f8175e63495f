/*
 * Resumes DataRepository.fetchProfile(this): stores the resumed value, sets label's sign bit,
 * returns the suspension marker unchanged and wraps anything else in mn.n_2.
 */
package app.data;

public final class DataSourceStep10 extends tn.c_2 {
    public Object result;
    public int label;
    public final DataRepository this$0;

    public DataSourceStep10(DataRepository dataRepository, tn.c_2 continuation) {
        super(continuation);
        this.this$0 = dataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.fetchProfile(this);
        if (outcome == sn.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new mn.n_2(outcome);
    }
}
