package app.ui3;

import android.view.View;

import androidx.recyclerview.widget.s0_2;

import app.community.history.CommentViewHolder;
import app.community.history.CommunityCommentsAdapter;
import app.community2.CommunityComment;

import kr.landebex.solroro.feature.community.home.mine.commentTab.MyValriTraCommentTabFragment;

import app.obritec.ui2.j0_2;

/**
 * Routes a row click by kind. The owner and data casts must match the kind, or onClick throws
 * ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int kind; // 0: bottom sheet item, otherwise: community comment

    public final Object data;
    public final s0_2 owner;

    public final int position;

    public ClickHandler(s0_2 ownerAdapter, Object data, int position, int kind) {
        this.kind = kind;
        this.owner = ownerAdapter;
        this.data = data;
        this.position = position;
    }


    @Override public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 expects a BottomSheetAdapter owner with BottomSheetItem data. Any other
                // kind expects a CommunityCommentsAdapter and a CommunityComment.
                BottomSheetAdapter adapter = (BottomSheetAdapter) this.owner;
                hooked(adapter, (BottomSheetItem) data, position, view);
                break;
            default:
                CommunityCommentsAdapter adapter1 = (CommunityCommentsAdapter) this.owner;
                hooked(adapter1, (CommunityComment) data, position, view);
                break;
        }
    }

    private static void hooked(BottomSheetAdapter this$0, BottomSheetItem data, int position, View view) {
        j0_2.W(this$0, "this$0");
        j0_2.W(data, "$data");
        // The selection is stored on the fragment before the callback runs, so the callback can
        // already read it.
        FilterDialogFragment fragment = (FilterDialogFragment)this$0.clickListener;
        fragment.selectedItem = data;
        ((FilterDialogFragment)this$0.clickListener)
                .onItemSelected.invoke(data);
        fragment.dismiss();
        // The position is recorded after dismissal. Rebinding every row then moves the check mark
        // to the new position.
        this$0.selectedPosition = position;
        this$0.notifyDataSetChanged();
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
