/*
 * Drives an AnimationDrawable's frames with an ObjectAnimator on its currentIndex property. Timing
 * comes from a FrameTimeInterpolator that stores each frame's duration, so frames of unequal
 * length keep their lengths. Starting, cancelling and reversing the animator map onto onStart,
 * onStop and onEnter, and isEnabled returns the reversible flag.
 */
package widget.drawable;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

import app.ui.screens.ScreenContent;

public final class FrameAnimationWrapper extends ScreenContent {
    public final ObjectAnimator animator;
    public final boolean reversible;

    public FrameAnimationWrapper(AnimationDrawable animationDrawable, boolean reversed, boolean reversible) {
        int frameCount = animationDrawable.getNumberOfFrames();
        // With 4 frames, the index runs 0 to 3, or 3 to 0 when reversed.
        ObjectAnimator frameAnimator = ObjectAnimator.ofInt(animationDrawable, "currentIndex", reversed ? frameCount - 1 : 0, reversed ? 0 : frameCount - 1);
        FrameTimeInterpolator frameTimeInterpolator = new FrameTimeInterpolator();
        int interpolatorFrameCount = animationDrawable.getNumberOfFrames();
        frameTimeInterpolator.frameCount = interpolatorFrameCount;
        int[] durations = frameTimeInterpolator.durations;
        // Reuses the existing durations array only when it already fits every frame.
        if (durations == null || durations.length < interpolatorFrameCount) {
            frameTimeInterpolator.durations = new int[interpolatorFrameCount];
        }
        int[] frameDurations = frameTimeInterpolator.durations;
        int total = 0;
        for (int frame = 0; frame < interpolatorFrameCount; frame++) {
            // Reversed reads durations back to front, so frames of 100, 200 and 300 ms are stored
            // as 300, 200, 100, totaling 600.
            int duration = animationDrawable.getDuration(reversed ? (interpolatorFrameCount - frame) - 1 : frame);
            frameDurations[frame] = duration;
            total += duration;
        }
        frameTimeInterpolator.totalDuration = total;
        // With auto-cancel on, starting another ObjectAnimator on the same target and property
        // cancels this one.
        frameAnimator.setAutoCancel(true);
        frameAnimator.setDuration(frameTimeInterpolator.totalDuration);
        frameAnimator.setInterpolator(frameTimeInterpolator);
        this.reversible = reversible;
        this.animator = frameAnimator;
    }

    @Override
    public final boolean isEnabled() {
        return this.reversible;
    }

    @Override
    public final void onEnter() {
        this.animator.reverse();
    }

    @Override
    public final void onStart() {
        this.animator.start();
    }

    @Override
    public final void onStop() {
        this.animator.cancel();
    }
}
