/*
 * Holds resume state for DataRepository.submitReport; invokeSuspend records the incoming value,
 * flags label and calls submitReport with seven nulls and itself as the last argument.
 */
package app.community.mapping;

// Continuation of DataRepository.submitReport.
public final class SubmitReportContinuation extends tn.c_2 {
    public int label;
    public Object result;

    public final DataRepository outer;


    public SubmitReportContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        Object r = outer.submitReport(null, null, null, null, null, null, null, this);
        // The marker passes through as is; a finished result is wrapped in a new mn.n_2.
        return r == sn.a_2.COROUTINE_SUSPENDED ? r : new mn.n_2(r);
    }
}
