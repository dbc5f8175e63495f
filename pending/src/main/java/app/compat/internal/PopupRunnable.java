/*
 * A Runnable for a PanelHost whose mode picks one of two jobs. Mode 0 closes the panels flagged in
 * pendingFeatures, then resets the prepared state. Every other mode shows the host's popup across
 * the top of the decor view. It either fades the decor view in or makes it visible at once.
 */
package app.compat.internal;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;

import viewcompat.ViewCompatState;
import viewcompat.ViewGroupCompat;

public final class PopupRunnable implements Runnable {

    public final int mode;
    public final PanelHost host;

    public PopupRunnable(PanelHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                // The popup is shown before any animation starts. A running animator is cancelled
                // so two fades never fight over the alpha.
                host.popup.showAtLocation(host.decorView, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
                if (host.animator != null) {
                    host.animator.cancel();
                }

                // The fade runs only when animateIn is set and the decor group already exists and
                // has been laid out. Otherwise the view is shown at full alpha with no animation.
                boolean animate = host.animateIn && host.decorGroup != null && ViewGroupCompat.isLaidOut(host.decorGroup);
                if (animate) {
                    // Alpha starts at 0 so the animator can take it to 1. The AnimationEndListener
                    // is given this runnable to act on when the fade ends.
                    host.decorView.setAlpha(0.0f);
                    host.animator = ViewCompatState.animate(host.decorView);
                    host.animator.alpha(1.0f);
                    host.animator.setListener(new AnimationEndListener(this, 0));
                } else {
                    host.decorView.setAlpha(1.0f);
                    host.decorView.setVisibility(View.VISIBLE);
                }
                break;
            }

            case 0: {
                // Bit 1 closes panel 0 and bit 4096 closes the support action bar panel. Flags are cleared
                // afterwards so the next run starts empty.
                if ((host.pendingFeatures & 1) != 0) {
                    host.closePanel(0);
                }
                if ((host.pendingFeatures & 4096) != 0) {
                    host.closePanel(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR);
                }
                // Both the prepared flag and pendingFeatures are reset, even when no bit was set.
                host.isPrepared = false;
                host.pendingFeatures = 0;
                break;
            }
        }
    }

}
