/*
 * Resumes DataRepository.fetchReport, passing null for all six value arguments and this object
 * last; the resumed value is saved in result and label's sign bit is set first.
 */
package app.data;

public final class DataSourceStep11 extends tn.c_2 {
    public String key;
    public Object result;
    public int label;
    public final DataRepository this$0;

    public DataSourceStep11(DataRepository dataRepository, tn.c_2 continuation) {
        super(continuation);
        this.this$0 = dataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.fetchReport(null, null, null, null, null, null, this);
        if (outcome == sn.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new mn.n_2(outcome);
    }
}
