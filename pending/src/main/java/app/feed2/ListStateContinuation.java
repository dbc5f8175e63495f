/*
 * Resume state for FeedViewModel.fetchRecommendedPosts: invokeSuspend records the resumed value in
 * result and calls that static method again with the owning view model and this object.
 */
package app.feed2;

public final class ListStateContinuation extends tn.c_2 {

    public Object result;
    public int labelBits;
    public final FeedViewModel owner;

    public ListStateContinuation(FeedViewModel feedViewModel, tn.c_2 continuation) {
        super(continuation);
        this.owner = feedViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the call as a resumption of this continuation
        this.labelBits |= Integer.MIN_VALUE;
        return FeedViewModel.fetchRecommendedPosts(this.owner, this);
    }
}
