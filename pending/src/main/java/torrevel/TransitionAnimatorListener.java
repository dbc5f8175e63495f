/*
 * Every callback null-checks its Animator; only onAnimationEnd does more, calling n(1.0F) on the
 * binding's MotionLayout and then storing a FragmentActionRunnable built from that same binding in
 * the layout's G0 field.
 */
package torrevel;

import android.animation.Animator;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.binding.AbstractCardBinding;
import app.obritec.ui2.AddressFormKt;
import app.ad.handlers.FragmentActionRunnable;

public final class TransitionAnimatorListener implements Animator.AnimatorListener {
    /**
     * The binding is fixed at construction and read again on each animation end, so every end acts
     * on the same MotionLayout.
     */
    public final AbstractCardBinding binding;

    public TransitionAnimatorListener(AbstractCardBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        AddressFormKt.checkParameterNotNull(animator, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        AddressFormKt.checkParameterNotNull(animator, "animation");
        AbstractCardBinding localBinding = this.binding;
        MotionLayout motionLayout = localBinding.motionLayout;
        FragmentActionRunnable runnable = new FragmentActionRunnable(localBinding, 5);
        motionLayout.n(1.0F);
        // G0 is assigned only after n(1.0F) has returned, and it overwrites whatever runnable the
        // field held before.
        motionLayout.G0 = runnable;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        AddressFormKt.checkParameterNotNull(animator, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        AddressFormKt.checkParameterNotNull(animator, "animation");
    }
}
