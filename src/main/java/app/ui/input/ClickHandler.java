package app.ui.input;

import android.view.View;

import app.ui3.FilterDialogFragment;

/**
 * One click listener shared by many unrelated targets. The mode picks the branch, and the target
 * must be the type that branch casts to, or the cast throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ClickHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        Object obj = this.target;
        // Kind 22; the other kinds (their screens out of the build): ClickHandler.2.java
        {
            FilterDialogFragment fragment = (FilterDialogFragment) obj;
            fragment.dismiss();
            return;
        }
    }
}
