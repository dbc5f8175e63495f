package app.postdetail;

import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posted after bind to turn text selection back on for the bound view. Every kind ends by calling
 * setTextIsSelectable(true) on the same view. (Kinds other than 0 read a holder class's
 * $stable field first: SelectableTextRunnable.2.java.)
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
                Intrinsics.checkNotNullParameter(view, "$tvContent");
                view.setTextIsSelectable(true);
                return;
            case 1: {
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                view.setTextIsSelectable(true);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "$this_apply");
                view.setTextIsSelectable(true);
                return;
            }
        }
    }
}
