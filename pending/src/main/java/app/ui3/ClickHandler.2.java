package app.ui3;

import kotlin.jvm.internal.Intrinsics;
// The rest of ClickHandler (app/ui3): the community comment kind, whose screen stays out of the
// build. Verbatim lines of the first commit.

import app.community.history.CommentViewHolder;
import app.community.history.CommunityCommentsAdapter;
import app.community2.CommunityComment;

import kr.landebex.solroro.feature.community.home.mine.commentTab.MyValriTraCommentTabFragment;


class ClickHandler {
    public final void onClick(View view) {
        switch (kind) {
            default:
                CommunityCommentsAdapter adapter1 = (CommunityCommentsAdapter) this.owner;
                hooked(adapter1, (CommunityComment) data, position, view);
                break;
        }
    }

    private final void hooked(CommunityCommentsAdapter adapter, CommunityComment data, int i, View view) {
        int i2 = CommentViewHolder.TYPE_ITEM;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        MyValriTraCommentTabFragment fragment = (MyValriTraCommentTabFragment) adapter.listener;
        // the fragment takes no action on a comment click
        fragment.getClass();
    }
}
