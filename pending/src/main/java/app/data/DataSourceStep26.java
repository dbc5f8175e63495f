/*
 * Resumes DataRepository.fetchCount(null, this), returning the suspension marker as is and
 * wrapping other outcomes in mn.n_2.
 */
package app.data;

public final class DataSourceStep26 extends tn.c_2 {
    public Object result;
    public int label;
    public final DataRepository this$0;

    public DataSourceStep26(DataRepository dataRepository, tn.c_2 continuation) {
        super(continuation);
        this.this$0 = dataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 6 becomes -2147483642 here.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.fetchCount(null, this);
        if (outcome == sn.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new mn.n_2(outcome);
    }
}
