/*
 * Callback taking the CommunityPostItem of a hot-post row; HotPostAdapter holds one.
 */
package hotpost;

import app.community2.CommunityPostItem;

public interface OnHotPostItemClickListener {
    void onItemClick(CommunityPostItem item);
}
