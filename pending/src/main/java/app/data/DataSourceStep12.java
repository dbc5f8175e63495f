/*
 * Resumes DataRepository.fetchEvents(this) after saving the resumed value and setting label's top
 * bit.
 */
package app.data;

import java.io.Serializable;

public final class DataSourceStep12 extends tn.c_2 {
    public Object result;
    public int label;
    public final DataRepository this$0;

    public DataSourceStep12(DataRepository dataRepository, tn.c_2 continuation) {
        super(continuation);
        this.this$0 = dataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable outcome = this.this$0.fetchEvents(this);
        // Reference check against the marker; a Serializable outcome that is not the marker is
        // wrapped in mn.n_2.
        if (outcome == sn.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new mn.n_2(outcome);
    }
}
