/*
 * Resume state for CommunityApi2.getPhotos, with fields for community, photo filter, limit and
 * cursor; invokeSuspend stores its argument and re-enters getPhotos with this object.
 */
package app.api2;

import network.community.model.NetworkCommunityPhotoPostFilterType;
import tn.c_2;

/** Continuation state for CommunityApi2.getPhotos. */
public final class RefreshPageState extends tn.c_2 {
    public final CommunityApi2 this$0;
    public String communityId;
    public dm.d_2 requestBuilder;
    public String cursor;
    public NetworkCommunityPhotoPostFilterType filter;
    public int flags;
    public Object result;
    public int limit;
    public RefreshPageState(CommunityApi2 communityApi2, c_2 continuation) {
        this.this$0 = communityApi2;
        super(continuation);
    }
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // OR with Integer.MIN_VALUE sets only bit 31, so flags 1 becomes -2147483647.
        this.flags = this.flags | Integer.MIN_VALUE;
        return this.this$0.getPhotos(null, null, 0, null, this);
    }
}
