/*
 * Resumes DataRepository.fetchMessages, which takes only this object; the resumed value is saved
 * in result, label gets its sign bit, and non-marker outcomes are wrapped in mn.n_2.
 */
package app.data;

import java.io.Serializable;

public final class DataSourceStep36 extends tn.c_2 {
    public Object result;
    public int label;
    public final DataRepository this$0;

    public DataSourceStep36(DataRepository dataRepository, tn.c_2 continuation) {
        super(continuation);
        this.this$0 = dataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable outcome = this.this$0.fetchMessages(this);
        if (outcome == sn.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new mn.n_2(outcome);
    }
}
