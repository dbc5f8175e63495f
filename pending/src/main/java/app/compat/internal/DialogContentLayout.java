/*
 * Root frame of a dialog-styled window that hands touch and key input back to its DialogDelegate
 * owner, closing panel 0 when a press lands outside its bounds.
 */
package app.compat.internal;

import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.ContentFrameLayout;

import resources.DrawableUtils;
import theme.ThemedContext;

public final class DialogContentLayout extends ContentFrameLayout {
    public final DialogDelegate owner;

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Only ACTION_DOWN (0) is checked. With a 5 px tolerance and width 300, x = 306 closes the
        // panel while x = 305 passes on.
        if (motionEvent.getAction() == 0) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            // A touch outside the content bounds (with a small tolerance) closes the panel
            if ((x < -5 || y < -5 || x > getWidth() + 5 || y > getHeight() + 5)) {
                DialogDelegate delegate = this.owner;
                delegate.closePanel(delegate.getPanel(0), true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    @Override // android.view.View
    public final void setBackgroundResource(int i) {
        // Loads the drawable through DrawableUtils so resource lookup goes through that compat
        // path rather than the platform one.
        setBackgroundDrawable(DrawableUtils.getDrawableCompat(getContext(), i));
    }

    public DialogContentLayout(DialogDelegate delegate, ThemedContext themedContext) {
        super(themedContext, null);
        this.owner = delegate;
    }

    @Override // android.view.View
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // The owner gets the key first; the normal view dispatch runs only when the owner returns
        // false.
        return this.owner.dispatchKeyEvent(keyEvent) || super.dispatchKeyEvent(keyEvent);
    }
}
