/*
 * Saves the resumed result and a state label for a suspended AppRepository.fetchRecordsInRange
 * call; on resume it sets the label's top bit and re-enters it with three zeros, two nulls and
 * itself.
 */
package app.data3;

public final class FetchRecordsInRangeContinuation extends og.c_2 {
    public int label;
    public Object result;
    public final AppRepository owner;

    public FetchRecordsInRangeContinuation(AppRepository owner, mg.d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchRecordsInRange(0, 0, 0, null, null, this);
    }
}
