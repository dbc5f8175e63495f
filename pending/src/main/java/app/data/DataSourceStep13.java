/*
 * Resumes DataRepository.fetchLinks(null, this); a marker returned from it is passed back
 * unchanged, and any other outcome is wrapped in a new mn.n_2.
 */
package app.data;

public final class DataSourceStep13 extends tn.c_2 {
    public Object result;
    public int label;
    public final DataRepository this$0;

    public DataSourceStep13(DataRepository dataRepository, tn.c_2 continuation) {
        super(continuation);
        this.this$0 = dataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.fetchLinks(null, this);
        if (outcome == sn.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new mn.n_2(outcome);
    }
}
