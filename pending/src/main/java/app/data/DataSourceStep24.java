/*
 * Resumes DataRepository.refreshQuietly(null, this): stores the resumed value in result, sets
 * label's sign bit, and returns the suspension marker unchanged or the outcome wrapped in mn.n_2.
 */
package app.data;

public final class DataSourceStep24 extends tn.c_2 {
    public String key;
    public DataRepository repository;
    public Object result;
    public int label;
    public final DataRepository this$0;

    public DataSourceStep24(DataRepository dataRepository, tn.c_2 continuation) {
        super(continuation);
        this.this$0 = dataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.refreshQuietly(null, this);
        if (outcome == sn.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new mn.n_2(outcome);
    }
}
