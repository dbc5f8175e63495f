/*
 * Click handler shared by every tappable view in CommentAdapter rows. It holds the row's Reply,
 * the adapter and a type number, and on click calls the adapter's CommentActionListener method
 * that the type selects. CommentAdapter uses types 0 to 5 for COMMENT rows and 6 to 11 for reply
 * rows, and the two sets map to the same actions in the same order: like, reply, more, delete,
 * profile, profile.
 */
package app.galnenor.comment;

import android.view.View;

import app.comment.Reply;

public final class CommentItemClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values above 10 all land in the default branch, which acts as type
     * 11.
     */
    public final int clickType;
    public final Reply item;
    public final CommentAdapter adapter;

    /**
     * Takes the item before the adapter; CommentAdapter uses this order only for types 0 and 6,
     * the like taps.
     */
    public CommentItemClickListener(Reply item, CommentAdapter adapter, int clickType) {
        this.clickType = clickType;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.item, "$data");
                CommentAdapter commentAdapter = this.adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commentAdapter, "this$0");
                // A tap on an item that is already liked does nothing, so this handler can only
                // send likes and never unlikes. Example: liked=false calls onLikeClick, liked=true
                // returns.
                if (!this.item.liked) {
                    commentAdapter.listener.onLikeClick(this.item);
                    return;
                }
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.item, "$data");
                this.adapter.listener.onReplyClick(this.item);
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.item, "$data");
                this.adapter.listener.onMoreClick(this.item);
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.item, "$data");
                this.adapter.listener.onDeleteClick(this.item);
                return;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.item, "$data");
                this.adapter.listener.onProfileClick(this.item);
                return;
            // Type 5, used for the nickname, performs the same call as type 4, used for the
            // profile image.
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.item, "$data");
                this.adapter.listener.onProfileClick(this.item);
                return;
            case 6: {
                int classInit = ReplyViewHolder.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.item, "$data");
                CommentAdapter replyAdapter = this.adapter;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(replyAdapter, "this$0");
                // Same rule as type 0: a reply is only reported to onLikeClick while its liked
                // flag is false.
                if (!this.item.liked) {
                    replyAdapter.listener.onLikeClick(this.item);
                    return;
                }
                return;
            }
            case 7: {
                int classInit = ReplyViewHolder.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.item, "$data");
                this.adapter.listener.onReplyClick(this.item);
                return;
            }
            case 8: {
                int classInit = ReplyViewHolder.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.item, "$data");
                this.adapter.listener.onMoreClick(this.item);
                return;
            }
            case 9: {
                int classInit = ReplyViewHolder.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.item, "$data");
                this.adapter.listener.onDeleteClick(this.item);
                return;
            }
            case 10: {
                int classInit = ReplyViewHolder.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.item, "$data");
                this.adapter.listener.onProfileClick(this.item);
                return;
            }
            // Covers type 11, the reply nickname, and any larger value, all of which call
            // onProfileClick.
            default: {
                int classInit = ReplyViewHolder.CLASS_INIT;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.item, "$data");
                this.adapter.listener.onProfileClick(this.item);
                return;
            }
        }
    }

    /**
     * Same fields as the other constructor with the first two parameters swapped. The adapter uses
     * this order for every type except 0 and 6.
     */
    public CommentItemClickListener(CommentAdapter adapter, Reply item, int clickType) {
        this.clickType = clickType;
        this.adapter = adapter;
        this.item = item;
    }
}
