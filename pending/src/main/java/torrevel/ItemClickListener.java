package torrevel;

import android.view.View;

import app.community2.CommunityPostItem;
import app.functions.Callback;
import app.obritec.ui2.AddressFormKt;

/**
 * One listener class serves post rows. Action 0 calls the member callback, 1 and 2 the comment
 * callback, 3 the post callback, and any other index the like callback. Each callback may be null,
 * in which case the click does nothing.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int action;
    public final PostListAdapter owner;
    public final CommunityPostItem data;

    /**
     * The item is captured when the listener is built, so the callback receives the item bound at
     * that time.
     */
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
                AddressFormKt.checkParameterNotNull(postListAdapter, "this$0");
                AddressFormKt.checkParameterNotNull(communityPostItem, "$data");
                Callback function1 = postListAdapter.onMemberClick;
                if (function1 != null) {
                    function1.invoke(communityPostItem);
                    return;
                }
                return;
            case 1:
                int viewType1 = CardViewHolder.viewType;
                AddressFormKt.checkParameterNotNull(postListAdapter, "this$0");
                AddressFormKt.checkParameterNotNull(communityPostItem, "$data");
                Callback function12 = postListAdapter.onCommentClick;
                if (function12 != null) {
                    function12.invoke(communityPostItem);
                    return;
                }
                return;
            // This branch is identical to action 1, so both registered views open the comment
            // callback.
            case 2:
                int viewType2 = CardViewHolder.viewType;
                AddressFormKt.checkParameterNotNull(postListAdapter, "this$0");
                AddressFormKt.checkParameterNotNull(communityPostItem, "$data");
                Callback function13 = postListAdapter.onCommentClick;
                if (function13 != null) {
                    function13.invoke(communityPostItem);
                    return;
                }
                return;
            case 3:
                int viewType3 = CardViewHolder.viewType;
                AddressFormKt.checkParameterNotNull(postListAdapter, "this$0");
                AddressFormKt.checkParameterNotNull(communityPostItem, "$data");
                Callback function14 = postListAdapter.onPostClick;
                if (function14 != null) {
                    function14.invoke(communityPostItem);
                    return;
                }
                return;
            // Any unlisted index ends up here and fires the like callback.
            default:
                int viewType4 = CardViewHolder.viewType;
                AddressFormKt.checkParameterNotNull(postListAdapter, "this$0");
                AddressFormKt.checkParameterNotNull(communityPostItem, "$data");
                Callback function15 = postListAdapter.onLikeClick;
                if (function15 != null) {
                    function15.invoke(communityPostItem);
                    return;
                }
                return;
        }
    }
}
