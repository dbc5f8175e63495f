package app.postdetail;

import android.widget.TextView;

import app.comments.CommentItemViewHolder;
import app.galnenor.comment.ReplyViewHolder;
import app.obritec.ui2.AddressFormKt;

/**
 * Posted after bind to turn text selection back on for the bound view. Every kind ends by calling
 * setTextIsSelectable(true) on the same view. Kinds other than 0 first read a holder class's
 * $stable field.
 */
public final class SelectableTextRunnable implements Runnable {
    public final int kind;
    public final TextView view;

    public SelectableTextRunnable(TextView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        TextView view = this.view;
        switch (this.kind) {
            case 0:
                AddressFormKt.checkParameterNotNull(view, "$tvContent");
                view.setTextIsSelectable(true);
                return;
            case 1: {
                int stable = CommentItemViewHolder.$stable;
                AddressFormKt.checkParameterNotNull(view, "$this_apply");
                view.setTextIsSelectable(true);
                return;
            }
            default: {
                int stable = ReplyViewHolder.$stable;
                AddressFormKt.checkParameterNotNull(view, "$this_apply");
                view.setTextIsSelectable(true);
                return;
            }
        }
    }
}
