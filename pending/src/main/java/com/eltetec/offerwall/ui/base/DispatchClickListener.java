/*
 * Routes a dialog button click to one of several receivers. The value of kind picks the receiver,
 * target is cast to the class that kind expects, and the dialog and clicked button index are
 * passed on. Kinds 0 to 3 each have their own receiver, and any other value goes to the
 * AdListViewImpl branch, so a target of the wrong class for its kind throws ClassCastException.
 */
package com.eltetec.offerwall.ui.base;

import android.content.DialogInterface;

import com.tapjoy.TJSplitWebView;
import com.tnkfactory.ad.AdListFragment;
import com.tnkfactory.ad.AdListViewImpl;

// Routes a dialog click to the target selected by kind
public final class DispatchClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                EltetecBaseDetailActivity eltetecBaseDetailActivity = (EltetecBaseDetailActivity) target;
                // Kind 0 reaches the detail activity's onDialogDismissed, which dismisses the
                // dialog and then finishes with a result.
                EltetecBaseDetailActivity.dispatchDialogDismissed(eltetecBaseDetailActivity, dialogInterface, which);
                return;
            case 1:
                ActivityController.handleDialogClick((ActivityController) this.target, dialogInterface, which);
                return;
            case 2:
                ((TJSplitWebView) target).b(dialogInterface, which);
                return;
            case 3:
                AdListFragment.a((AdListFragment) this.target, dialogInterface, which);
                return;
            default:
                AdListViewImpl.a((AdListViewImpl) this.target, dialogInterface, which);
                return;
        }
    }
}
