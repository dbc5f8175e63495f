/*
 * Forwards a click on a post row to one of the PostListAdapter's callbacks, passing the
 * CommunityPostItem that the listener was built with. The action picks the callback: 0 goes to
 * onMemberClick, 1 and 2 both go to onCommentClick, 3 goes to onPostClick and any other value goes
 * to onLikeClick. Each callback is read from the adapter at click time, and when it is null the
 * click does nothing.
 */
package torrevel;

import android.view.View;

import app.community2.CommunityPostItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final int action;
    public final PostListAdapter owner;
    /**
     * Captured at construction, so a click always reports the item this listener was made for.
     */
    public final CommunityPostItem data;

    public ItemClickListener(PostListAdapter postListAdapter, CommunityPostItem communityPostItem, int i2) {
        this.action = i2;
        this.owner = postListAdapter;
        this.data = communityPostItem;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.action;
        CommunityPostItem communityPostItem = this.data;
        PostListAdapter postListAdapter = this.owner;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(postListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(communityPostItem, "$data");
                // Read at click time, not at bind time, so a callback set on the adapter after
                // binding still receives clicks.
                Function1 function1 = postListAdapter.onMemberClick;
                if (function1 != null) {
                    function1.invoke(communityPostItem);
                    return;
                }
                return;
            case 1:
                int viewType1 = CardViewHolder.viewType;
                Intrinsics.checkNotNullParameter(postListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(communityPostItem, "$data");
                Function1 function12 = postListAdapter.onCommentClick;
                if (function12 != null) {
                    function12.invoke(communityPostItem);
                    return;
                }
                return;
            case 2:
                int viewType2 = CardViewHolder.viewType;
                Intrinsics.checkNotNullParameter(postListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(communityPostItem, "$data");
                Function1 function13 = postListAdapter.onCommentClick;
                if (function13 != null) {
                    function13.invoke(communityPostItem);
                    return;
                }
                return;
            case 3:
                int viewType3 = CardViewHolder.viewType;
                Intrinsics.checkNotNullParameter(postListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(communityPostItem, "$data");
                Function1 function14 = postListAdapter.onPostClick;
                if (function14 != null) {
                    function14.invoke(communityPostItem);
                    return;
                }
                return;
            default:
                int viewType4 = CardViewHolder.viewType;
                Intrinsics.checkNotNullParameter(postListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(communityPostItem, "$data");
                // Every action other than 0 to 3 ends here, for example 4 or 7.
                Function1 function15 = postListAdapter.onLikeClick;
                if (function15 != null) {
                    function15.invoke(communityPostItem);
                    return;
                }
                return;
        }
    }
}
