/*
 * Shows one of two rating dialogs on the activity's fragment manager, chosen by which: 0 opens
 * RatingDialog wired to a MainActivityCallbacks listener, and any other value opens
 * RatingConfirmDialog.
 */
package app.ui2;

import kr.landebex.solroro.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import app.ui.solroro.RatingConfirmDialog;
import app.ui.solroro.RatingDialog;

import java.util.LinkedHashSet;

public final class DialogRunnable implements Runnable {
    public final int which;
    public final MainActivity activity;

    public DialogRunnable(MainActivity mainActivity, int which) {
        this.which = which;
        this.activity = mainActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every value other than 0, including negatives, falls to the default branch.
        switch (this.which) {
            case 0:
                LinkedHashSet linkedHashSet = MainActivity.Helpers.getOpenedScreens();
                // Throws right away if activity is null, before any dialog is built or shown.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                RatingDialog ratingDialog = new RatingDialog();
                // The listener is given the same activity with selector 1.
                ratingDialog.setListener(new MainActivityCallbacks(this.activity, 1));
                // A null tag shows the dialog without a fragment tag, so it cannot be found later
                // by tag.
                ratingDialog.show(this.activity.getSupportFragmentManager(), (String) null);
                return;
            default:
                LinkedHashSet linkedHashSet2 = MainActivity.Helpers.getOpenedScreens();
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                new RatingConfirmDialog().show(this.activity.getSupportFragmentManager(), (String) null);
                return;
        }
    }
}
