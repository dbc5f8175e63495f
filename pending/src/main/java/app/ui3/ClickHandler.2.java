package app.ui3;

// The rest of ClickHandler (app/ui3): the community comment kind, whose screen stays out of the
// build. Verbatim lines of the first commit.

import app.community.history.CommentViewHolder;
import app.community.history.CommunityCommentsAdapter;
import app.community2.CommunityComment;

import kr.landebex.solroro.feature.community.home.mine.commentTab.MyValriTraCommentTabFragment;

import app.obritec.ui2.j0_2;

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
        j0_2.W(adapter, "this$0");
        j0_2.W(data, "$data");
        MyValriTraCommentTabFragment fragment = (MyValriTraCommentTabFragment) adapter.listener;
        // the fragment takes no action on a comment click
        fragment.getClass();
    }
}
