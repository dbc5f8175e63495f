/*
 * A one-shot coroutine body that loads a composition into an AnimationState and places it at a
 * given progress. It stores the target composition, sets the progress and iteration 1, and marks
 * the animation as not running. With resetOnStart it also clears the frame start time, so the next
 * frame measures zero elapsed time. Its body returns without suspending.
 */
package ui.animation;

import app.composition.MultiRoleHolder;

import compose.runtime.internal.e2_2;
import compose.runtime.internal.w0_2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class AnimationStartAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1 {
    public final AnimationState state;
    public final MultiRoleHolder target;
    public final boolean resetOnStart;
    public final float fraction;

    public AnimationStartAction(AnimationState animationState, MultiRoleHolder multiRoleHolder, float f, boolean z, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.state = animationState;
        this.target = multiRoleHolder;
        this.fraction = f;
        this.resetOnStart = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        // Copies all four captured values, so every run acts on the same state and target.
        return new AnimationStartAction(this.state, this.target, this.fraction, this.resetOnStart, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        i50.b_2.o(obj);
        AnimationState animationState = this.state;
        ((e2_2) animationState.animationSpec).setValue(this.target);
        animationState.setProgress(this.fraction);
        // Iteration counting starts at 1, matching the value AnimationState is constructed with.
        animationState.setIteration(1);
        AnimationState.setRunning(animationState, false);
        if (this.resetOnStart) {
            // Long.MIN_VALUE is the marker advanceFrame reads as "no previous frame", so the next
            // frame gets elapsed 0.
            w0_2 startTime = animationState.startTime;
            ((e2_2) startTime).setValue(Long.MIN_VALUE);
        }
        return b0_2.a;
    }

    @Override
    public final Object invoke(Object obj) {
        // Builds a fresh instance tied to the given continuation and runs its body at once.
        return ((AnimationStartAction) create((kotlin.coroutines.Continuation) obj)).invokeSuspend(b0_2.a);
    }
}
