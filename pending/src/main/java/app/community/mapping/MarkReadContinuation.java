/*
 * Carries resume state for DataRepository.markRead; on resume it records the value, sets bit 31 of
 * label and calls markRead with two nulls and itself.
 */
package app.community.mapping;

// Continuation of DataRepository.markRead.
public final class MarkReadContinuation extends tn.c_2 {


    /**
     * Public fields not assigned in this class.
     */
    public String stringArg2;

    public String stringArg1;

    public Object result;

    public int label;

    public final DataRepository outer;


    public MarkReadContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        // Unlike most repository continuations here, the result is returned directly, with no
        // marker check and no mn.n_2 wrapping.
        return outer.markRead(null, null, this);
    }
}
