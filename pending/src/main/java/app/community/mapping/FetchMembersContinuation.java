/*
 * Holds resume state for DataRepository.fetchMembers; invokeSuspend stores the value, flags label
 * and calls fetchMembers with three nulls and itself as the last argument.
 */
package app.community.mapping;

import community.CommunityPostCommentAccess;

// Continuation of DataRepository.fetchMembers.
public final class FetchMembersContinuation extends tn.c_2 {
    /**
     * These public fields, like repo below, are not set in this class; the constructor fills only
     * outer.
     */
    public String stringArg2;
    public Object objectArg;
    public CommunityPostCommentAccess payload;

    public String stringArg1;
    public DataRepository repo;

    public Object result;
    public int label;
    public final DataRepository outer;

    public FetchMembersContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        Object r = outer.fetchMembers(null, null, null, this);
        // COROUTINE_SUSPENDED is returned as is; any other value from fetchMembers is wrapped in a
        // new mn.n_2.
        return r == sn.a_2.COROUTINE_SUSPENDED ? r : new mn.n_2(r);
    }
}
