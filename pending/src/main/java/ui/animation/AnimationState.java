/*
 * Holds the observable values of a frame-driven animation: the loaded composition, raw progress
 * offset, displayed value, iteration index and count, and last frame time. advanceFrame moves
 * progress by the time since the previous frame, scaled by progressState2 and the composition's
 * duration. It wraps into a new iteration when an end is crossed and stops at the iteration limit.
 * setProgress writes both the exact offset and the displayed value, which can be snapped to frame
 * steps.
 */
package ui.animation;

import app.composition.MultiRoleHolder;

import c0.w1_2;

import compose.runtime.internal.c0_2;
import compose.runtime.internal.e2_2;
import compose.runtime.internal.q2;
import compose.runtime.internal.w0_2;

public final class AnimationState implements q2 {
    public final w1_2 mutatorMutex;
    public final w0_2 snapToStep;
    public final w0_2 animationSpec;
    public final w0_2 dampingRatio;
    public final c0_2 progressValue;
    public final c0_2 progressState2;
    public final w0_2 iterationIndex;
    public final w0_2 iterationCount;
    public final w0_2 isReversing;
    public final w0_2 lastVelocity;
    public final w0_2 offset;
    public final w0_2 isRunning;
    public final w0_2 currentValue;
    public final w0_2 startTime;

    /**
     * Starts not running, at iteration index and count 1, with offset and displayed value 0. Start
     * time is Long.MIN_VALUE, meaning no frame seen yet. progressValue, progressState2 and a third
     * value are built from ScreenCallback with selectors 0, 1 and 2.
     */
    public AnimationState() {
        this.isRunning = androidx.compose.runtime.d_2.j(false);
        this.iterationIndex = androidx.compose.runtime.d_2.j(1);
        this.iterationCount = androidx.compose.runtime.d_2.j(1);
        this.isReversing = androidx.compose.runtime.d_2.j(false);
        this.lastVelocity = androidx.compose.runtime.d_2.j(null);
        this.dampingRatio = androidx.compose.runtime.d_2.j(1.0f);
        this.snapToStep = androidx.compose.runtime.d_2.j(false);
        this.progressState2 = androidx.compose.runtime.d_2.d(new ScreenCallback(this, 1));
        this.animationSpec = androidx.compose.runtime.d_2.j(null);
        this.offset = androidx.compose.runtime.d_2.j(0.0f);
        this.currentValue = androidx.compose.runtime.d_2.j(0.0f);
        this.startTime = androidx.compose.runtime.d_2.j(Long.MIN_VALUE);
        this.progressValue = androidx.compose.runtime.d_2.d(new ScreenCallback(this, 0));
        androidx.compose.runtime.d_2.d(new ScreenCallback(this, 2));
        this.mutatorMutex = new w1_2();
    }

    // Advances the animation by one frame; returns false once the iteration limit has been reached.
    public static final boolean advanceFrame(AnimationState state, int iterations, long frameTimeNanos) {
        MultiRoleHolder composition = (MultiRoleHolder) ((e2_2) state.animationSpec).getValue();
        // With no composition loaded there is nothing to measure against, so the frame is reported
        // as still running.
        if (composition == null) {
            return true;
        }
        w0_2 startTime = state.startTime;
        // After a reset the start time is Long.MIN_VALUE and counts as zero elapsed nanoseconds.
        // Later frames use the gap since the previous frame time.
        long elapsed = ((Number) ((e2_2) startTime).getValue()).longValue() == Long.MIN_VALUE ? 0L
                : frameTimeNanos - ((Number) ((e2_2) startTime).getValue()).longValue();
        // The current frame time becomes the base for the next call.
        Long frameTime = frameTimeNanos;
        ((e2_2) startTime).setValue(frameTime);
        w0_2 lastVelocity = state.lastVelocity;
        if (((e2_2) lastVelocity).getValue() != null) {
            throw new ClassCastException();
        }
        if (((e2_2) lastVelocity).getValue() != null) {
            throw new ClassCastException();
        }
        // elapsed is a long, so dividing by 1000000 truncates it to whole milliseconds before
        // dividing by the composition's duration.
        float progressDelta = elapsed / 1000000 / composition.getDuration();
        c0_2 speed = state.progressState2;
        // progressState2 acts as a speed factor. Its sign picks the direction, and delta is the
        // signed progress change for this frame.
        float delta = ((Number) speed.getValue()).floatValue() * progressDelta;
        float speedValue = ((Number) speed.getValue()).floatValue();
        w0_2 offset = state.offset;
        float overshoot;
        // overshoot is how far the new offset would pass the end it moves toward: 0 when
        // reversing, 1 going forward. A negative value means it stays inside the range; for
        // example, going forward, offset 0.9 with delta 0.3 gives overshoot 0.2.
        if (speedValue < 0.0F) {
            overshoot = 0.0F - (((Number) ((e2_2) offset).getValue()).floatValue() + delta);
        } else {
            overshoot = ((Number) ((e2_2) offset).getValue()).floatValue() + delta - 1.0F;
        }
        if (overshoot < 0.0F) {
            // Still inside the range, so progress moves by delta and the animation keeps running.
            state.setProgress(p40.b_2.l(((Number) ((e2_2) offset).getValue()).floatValue(), 0.0F, 1.0F) + delta);
            return true;
        }
        // Counts the full extra passes the overshoot spans. Overshoot 0.2 gives 0 whole passes and
        // a step of 1; overshoot 1.3 gives 1 and a step of 2.
        int wholeIterations = (int) (overshoot / 1.0F);
        int iterationStep = wholeIterations + 1;
        // Past the limit, the iteration is pinned to the limit and progress is rewritten from
        // progressValue. Returning false tells the caller to stop; for example, iteration 3 plus
        // step 1 with limit 3 stops.
        if (state.getIteration() + iterationStep > iterations) {
            state.setProgress(state.getProgress());
            state.setIteration(iterations);
            return false;
        }
        state.setIteration(state.getIteration() + iterationStep);
        // The leftover fraction restarts from the end being entered. With overshoot 0.2, progress
        // becomes 0.2 going forward and 0.8 in reverse.
        float remainder = overshoot - wholeIterations * 1.0F;
        state.setProgress(((Number) speed.getValue()).floatValue() < 0.0F ? 1.0F - remainder : 0.0F + remainder);
        return true;
    }

    public static final void setRunning(AnimationState state, boolean running) {
        ((e2_2) state.isRunning).setValue(running);
    }

    public final float getProgress() {
        return ((Number) this.progressValue.getValue()).floatValue();
    }

    public final int getIteration() {
        return ((Number) ((e2_2) this.iterationIndex).getValue()).intValue();
    }

    public final void setIteration(int value) {
        ((e2_2) this.iterationIndex).setValue(value);
    }

    /**
     * Exposes the displayed value, which may be snapped, not the raw offset.
     */
    @Override
    public final Object getValue() {
        return Float.valueOf(((Number) ((e2_2) this.currentValue).getValue()).floatValue());
    }

    /**
     * offset always keeps the exact progress. currentValue gets the shown value, which is trimmed
     * to a frame step only when snapToStep is true and a composition is loaded.
     */
    public final void setProgress(float progress) {
        ((e2_2) this.offset).setValue(progress);
        if ((Boolean) ((e2_2) this.snapToStep).getValue()) {
            MultiRoleHolder composition = (MultiRoleHolder) ((e2_2) this.animationSpec).getValue();
            if (composition != null) {
                progress -= progress % (1 / composition.frameRate);
            }
        }

        ((e2_2) this.currentValue).setValue(progress);
    }
}
