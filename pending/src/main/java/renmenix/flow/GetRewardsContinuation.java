/*
 * Saves the project id and request builder of a suspended getRewards call until it resumes.
 */
package renmenix.flow;

import dm.d_2;
import tn.c_2;

// Resumes ProjectDataSource.getRewards.
public final class GetRewardsContinuation extends c_2 {
    public GetRewardsContinuation(ProjectDataSource source, c_2 completion) {
        super(completion);
        this.source = source;
    }

    public Object result;
    public int label;
    public d_2 requestBuilder;
    public String projectId;
    public final ProjectDataSource source;

    @Override public Object invokeSuspend(Object $result) {
        this.result = $result;
        // With the sign bit set, getRewards continues from the saved label and takes projectId
        // from this object instead of the null argument.
        this.label |= 0x80000000;
        return source.getRewards(null, this);
    }
}
