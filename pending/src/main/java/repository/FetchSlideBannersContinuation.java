/*
 * Re-enters SlideBannerSource.fetchSlideBanners through the source field: invokeSuspend stores its
 * argument in result, ORs the sign bit into state, and returns fetchSlideBanners(this) as its own
 * value.
 */
package repository;

import app.coroutines2.d_2;
import og.c_2;

public final class FetchSlideBannersContinuation extends c_2 {
    public int state;
    public final SlideBannerSource source;
    public Object result;

    public FetchSlideBannersContinuation(SlideBannerSource slideBannerSource, d_2 continuation) {
        super(continuation);
        this.source = slideBannerSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.source.fetchSlideBanners(this);
    }
}
