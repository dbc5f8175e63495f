package app.postdetail;

import android.widget.TextView;

/**
 * Posted after bind to turn text selection back on for the bound view. Every kind ends by calling
 * setTextIsSelectable(true) on the same view.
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
                view.setTextIsSelectable(true);
                return;
            case 1: {
                view.setTextIsSelectable(true);
                return;
            }
            default: {
                view.setTextIsSelectable(true);
                return;
            }
        }
    }
}
