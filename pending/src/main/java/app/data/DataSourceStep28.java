/*
 * Resumes DataRepository.fetchRecords with a null argument and this object; the resumed value is
 * kept in result and label's sign bit is set before the call.
 */
package app.data;

import java.io.Serializable;

public final class DataSourceStep28 extends tn.c_2 {
    public zo.t_2 collector;
    public DataRepository repository;
    public Object result;
    public int label;
    public final DataRepository this$0;

    public DataSourceStep28(DataRepository dataRepository, tn.c_2 continuation) {
        super(continuation);
        this.this$0 = dataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable outcome = this.this$0.fetchRecords(null, this);
        // The Serializable outcome is compared by reference with the marker and otherwise wrapped
        // in mn.n_2.
        if (outcome == sn.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new mn.n_2(outcome);
    }
}
