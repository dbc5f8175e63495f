/*
 * Carries resume state for DataRepository.saveDraft; on resume it stores the value, sets bit 31 of
 * label and calls saveDraft with four nulls, false and itself.
 */
package app.community.mapping;

// Continuation of DataRepository.saveDraft.
public final class SaveDraftContinuation extends tn.c_2 {
    /**
     * stringArg2, objectArg, stringArg1 and repo are public and not assigned here; only outer is
     * set by the constructor.
     */
    public String stringArg2;
    public Object objectArg;

    public String stringArg1;

    public DataRepository repo;
    public int label;
    public Object result;
    public final DataRepository outer;


    public SaveDraftContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        Object r = outer.saveDraft(null, null, null, null, false, this);
        // COROUTINE_SUSPENDED is returned unchanged; any other result is wrapped in mn.n_2.
        return r == sn.a_2.COROUTINE_SUSPENDED ? r : new mn.n_2(r);
    }
}
