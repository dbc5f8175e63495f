/*
 * Carries one getCommunitiesUrl call on CommunityApi2 across a suspension. It saves no arguments
 * and holds only the resume value and an int label.
 */
package app.api2;

import coroutines.Continuation3;

// Continuation state for CommunityApi2.getCommunitiesUrl.
public final class GetCommunitiesUrlContinuation extends Continuation3 {
    public Object result;
    public int label;
    public final CommunityApi2 api;

    public GetCommunitiesUrlContinuation(CommunityApi2 communityApi2, Continuation3 continuation3) {
        super(continuation3);
        this.api = communityApi2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR leaves every bit below the sign bit unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.api.getCommunitiesUrl(this);
    }
}
