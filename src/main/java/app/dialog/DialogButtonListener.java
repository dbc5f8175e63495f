/*
 * Handles a click on one of a BaseDialog's buttons: it runs the dialog's positive or negative
 * action, chosen by type, and then dismisses the dialog.
 */
package app.dialog;

import android.view.View;

import kr.landebex.solroro.base.dialog.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements View.OnClickListener {

    // 0 runs the positive action, any other value the negative one
    public final int type;
    public final BaseDialog dialog;

    /**
     * Both fields are final, so the branch an instance takes in onClick is fixed when it is built.
     */
    public DialogButtonListener(final BaseDialog dialog, final int type) {
        super();
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0:
                final BaseDialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The action runs before dismiss, so it sees the dialog still showing; if it
                // throws, dismiss is never reached.
                dialog.getPositiveAction().invoke();
                dialog.dismiss();
                break;
            default:
                final BaseDialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                dialog2.getNegativeAction().invoke();
                dialog2.dismiss();
                break;
        }
    }
}
