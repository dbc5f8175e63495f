/*
 * Forwards start and stop lifecycle callbacks to a wrapped Animatable. Variant 0 calls the
 * Animatable interface directly; any other variant casts it to d_2 first, so for those the object
 * must be a d_2 or the cast throws ClassCastException.
 */
package widget.drawable;

import android.graphics.drawable.Animatable;

import app.ui.screens.ScreenContent;

import h7.d_2;

public final class AnimatableWrapper extends ScreenContent {
    public final int variant;
    public final Animatable drawable;

    public AnimatableWrapper(Animatable animatable, int variant) {
        this.variant = variant;
        this.drawable = animatable;
    }

    @Override
    public final void onStart() {
        switch (this.variant) {
            case 0:
                this.drawable.start();
                break;
            default:
                ((d_2) this.drawable).start();
                break;
        }
    }

    @Override
    public final void onStop() {
        switch (this.variant) {
            case 0:
                this.drawable.stop();
                break;
            default:
                ((d_2) this.drawable).stop();
                break;
        }
    }
}
