/*
 * A coroutine body that runs the exit callback only when the current lesson-result state allows
 * it. Each run creates a fresh instance with the same callback and state holder, reads enabledExit
 * from the holder, and calls onExit if it is true. It never suspends.
 */
package app.result;

import core.Unit;

import app.sets.MutableStateHolder;

import app.payment.ui.CoroutineScope;

import app.coroutines2.Continuation2;

import app.galnenor.ui.ArtistSelectionScreenKt;

import intrinsics.CoroutineSingletons;

import coroutine.SuspendLambda;

import function.Function0;
import function.Function2;

public final class LessonResultExitCollector extends SuspendLambda implements Function2 {
    public final Function0 onExit;
    public final MutableStateHolder state;

    public LessonResultExitCollector(Function0 function0, MutableStateHolder mutableStateHolder, Continuation2 continuation2) {
        super(2, continuation2);
        this.onExit = function0;
        this.state = mutableStateHolder;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new LessonResultExitCollector(this.onExit, this.state, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body at once and returns Unit.
        LessonResultExitCollector lessonResultExitCollector = (LessonResultExitCollector) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        lessonResultExitCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);
        // When enabledExit is false nothing happens, and the request is not stored for later.
        if (((LessonResultUiState) this.state.getValue()).enabledExit) {
            this.onExit.invoke();
        }
        return Unit.INSTANCE;
    }
}
