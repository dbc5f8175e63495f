/*
 * Drives a clear-text button at the end of a text field. The icon shows only while the field has
 * text and either the field or the icon has focus; it appears with a scale-up and fade-in and
 * hides with a fade-out. setUp builds the animators that animateIcon starts, so setUp must run
 * before any show or hide request. One shared focus listener re-checks visibility when focus
 * changes on the field or the layout, and the click listener empties the field.
 */
package app.ui.input;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import animation.Interpolators;

public final class ClearTextEndIconDelegate extends EndIconDelegate {
    /**
     * Null until setEditText runs; shouldShowEndIcon and onPostInit treat null as having no field.
     */
    public EditText editText;
    public AnimatorSet showAnimatorSet;
    public ValueAnimator hideAnimator;
    /**
     * Both listeners are built with kind 0, so they run the clear-text branches of their
     * dispatchers.
     */
    public final ClickHandler clickListener;
    public final FocusChangeHandler focusListener;

    public ClearTextEndIconDelegate(EndIconHost inputFormLayout) {
        super(inputFormLayout);
        this.clickListener = new ClickHandler(this, 0);
        this.focusListener = new FocusChangeHandler(this, 0);
    }

    public final void animateIcon(boolean z) {
        // When the icon's current visibility already matches the request, the animation is jumped
        // to its end, so the icon snaps instead of animating.
        boolean z10 = (this.endIconView.getVisibility() == View.VISIBLE) == z;
        // A show request while the show set is still running does nothing, so repeated calls don't
        // restart it. Hide has no such guard and restarts on each call.
        if (z && !this.showAnimatorSet.isRunning()) {
            this.hideAnimator.cancel();
            this.showAnimatorSet.start();
            if (z10) {
                this.showAnimatorSet.end();
                return;
            }
            return;
        }
        if (!z) {
            this.showAnimatorSet.cancel();
            this.hideAnimator.start();
            if (z10) {
                this.hideAnimator.end();
            }
        }
    }

    public final boolean shouldShowEndIcon() {
        EditText editText = this.editText;
        // Example: a focused field holding "ab" gives true. The same field emptied, or with focus
        // moved elsewhere, gives false.
        return editText != null && (editText.hasFocus() || this.endIconView.hasFocus()) && this.editText.getText().length() > 0;
    }

    @Override
    public final View.OnClickListener getClickListenerForLayout() {
        return this.clickListener;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusListener() {
        return this.focusListener;
    }

    @Override
    public final View.OnFocusChangeListener getFocusListenerForLayout() {
        return this.focusListener;
    }

    @Override
    public final int getHintRes() {
        return 2132017412;
    }

    @Override
    public final int getIconRes() {
        return 2131231817;
    }

    @Override
    public final void setUp() {
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
        ofFloat.setInterpolator(Interpolators.SCALE_INTERPOLATOR);
        // Show plays scale 0.8 to 1 over 150 ms together with alpha 0 to 1 over 100 ms, so the
        // whole set ends after 150 ms.
        ofFloat.setDuration(150L);
        ofFloat.addUpdateListener(new ValueAnimatorUpdateListener(this, 0));
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        ofFloat2.setInterpolator(Interpolators.LINEAR_INTERPOLATOR);
        ofFloat2.setDuration(100L);
        ofFloat2.addUpdateListener(new ValueAnimatorUpdateListener(this, 1));
        AnimatorSet animatorSet = new AnimatorSet();
        this.showAnimatorSet = animatorSet;
        animatorSet.playTogether(ofFloat, ofFloat2);
        this.showAnimatorSet.addListener(new ShowHideAnimatorListener(this, 0));
        // Hide only fades alpha from 1 to 0 over 100 ms and leaves scale where the show animation
        // left it.
        ValueAnimator ofFloat3 = ValueAnimator.ofFloat(1.0f, 0.0f);
        ofFloat3.setInterpolator(Interpolators.LINEAR_INTERPOLATOR);
        ofFloat3.setDuration(100L);
        ofFloat3.addUpdateListener(new ValueAnimatorUpdateListener(this, 1));
        this.hideAnimator = ofFloat3;
        ofFloat3.addListener(new ShowHideAnimatorListener(this, 1));
    }

    @Override
    public final void onEndIconChanged(boolean z) {
        // Animates only when the host has an end icon drawable; updateEndIcon handles the opposite
        // case.
        if (this.endIconHost.endIconDrawable == null) {
            return;
        }
        animateIcon(z);
    }

    @Override
    public final void onPostInit() {
        View view = this.editText;
        if (view != null) {
            // Posted to the field's message queue, so the runnable runs later on the UI thread
            // rather than inside this call.
            view.post(new androidx.activity.b_2(this, 18));
        }
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // Sets visibility directly, without animation, so a newly attached field starts in the
        // right state.
        this.inputLayout.setEndIconVisible(shouldShowEndIcon());
    }

    @Override
    public final void updateEndIcon() {
        if (this.endIconHost.endIconDrawable != null) {
            return;
        }
        animateIcon(shouldShowEndIcon());
    }
}
