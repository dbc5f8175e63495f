/*
 * Coroutine body that handles a dismissed error: it hands the error to a callback, then removes
 * the head of the owner's error queue. invoke builds a fresh copy bound to the given continuation,
 * runs it at once with Unit and returns Unit whatever the body does. The body contains no
 * suspending call.
 */
package app.compose.start;

import app.ui5.CollectionUtils;

import continuations.SuspendBlock;

import core.UnitValue;

import coroutines.TaskScope;

import flow.StateFlowCell;

import functions.SuspendFunction2;

import intrinsics.SuspendMarker;

import kotlin.jvm.functions.Function1;

import resumption.Resumable;

import app.ui4.DialogComponents;

public final class DismissErrorAction extends SuspendBlock implements SuspendFunction2 {
    public final Function1 block;
    public final Throwable error;
    public final MainViewModel owner;

    public DismissErrorAction(Function1 function1, Throwable th, MainViewModel mainViewModel, Resumable continuation) {
        super(2, continuation);
        this.block = function1;
        this.error = th;
        this.owner = mainViewModel;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new DismissErrorAction(this.block, this.error, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DismissErrorAction action = (DismissErrorAction) create((TaskScope) p1, (Resumable) p2);
        UnitValue unit = UnitValue.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        // Runs once per invocation, before the update loop, so the callback is not repeated when
        // the compare-and-set below has to retry.
        this.block.invoke(this.error);
        MainViewModel owner = this.owner;
        StateFlowCell state;
        Object current;
        ScreenState screenState;
        // Retry until the state is replaced by a copy whose first queued item is dropped
        do {
            // Re-read on every attempt, so a change written by another thread between the read and
            // the swap makes the swap fail and is built upon, not overwritten.
            state = owner.uiState;
            Object value;
            current = value = state.getValue();
            screenState = (ScreenState) value;
        } while (!state.compareAndSet(current,
                ScreenState.copy(screenState, false, 0L, null, null, null, false, null, null, CollectionUtils.dropItems((Iterable) screenState.errorQueue, 1), 511)));
        return UnitValue.INSTANCE;
    }
}
