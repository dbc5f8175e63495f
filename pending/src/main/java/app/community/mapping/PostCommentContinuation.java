/*
 * Keeps resume state for DataRepository.postComment; invokeSuspend stores the incoming value,
 * flags label and calls postComment with three nulls and itself.
 */
package app.community.mapping;

import network.community.model.CommunityCommentItem;

// Continuation of DataRepository.postComment.
public final class PostCommentContinuation extends tn.c_2 {

    /**
     * stringArg2, request and stringArg1 are public and not set here; the constructor assigns only
     * outer.
     */
    public String stringArg2;
    public CommunityCommentItem request;

    public Object result;

    public String stringArg1;

    public int label;

    public final DataRepository outer;


    public PostCommentContinuation(DataRepository repo, tn.c_2 completion) {
        super(completion);
        this.outer = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label = label | Integer.MIN_VALUE;
        // postComment's result is returned as is, without the COROUTINE_SUSPENDED check or mn.n_2
        // wrapping.
        return outer.postComment(null, null, null, this);
    }


}
