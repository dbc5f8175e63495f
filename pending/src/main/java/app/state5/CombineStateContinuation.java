/*
 * Merges an edit-profile state with two boolean flags into a new state, acting as the combining
 * function for a combined flow. Each call to invoke builds a fresh instance, stores the three
 * inputs in its fields and runs invokeSuspend at once, so the merged state is returned directly
 * rather than suspending.
 */
package app.state5;

import app.coroutines2.CoroutineSingletons;

import app.ui4.DialogComponents;

import app.functions.Function4;

import app.lang.Unit;

import app.continuation.Continuation2;

import app.coroutinebase.SuspendLambda;

public final class CombineStateContinuation extends SuspendLambda implements Function4 {
    public EditProfileUiState state;
    public boolean flagOne;
    public boolean flagTwo;

    public CombineStateContinuation(int swe, Continuation2 p0) {
        super(swe, p0);
    }

    @Override
    public Object invoke(Object stateArg, Object firstFlag, Object secondFlag, Object completion) {
        CombineStateContinuation continuation = new CombineStateContinuation(4, (Continuation2) completion);
        continuation.state = (EditProfileUiState) stateArg;
        // Unboxing a null flag would throw NullPointerException here.
        continuation.flagOne = ((Boolean) firstFlag).booleanValue();
        continuation.flagTwo = ((Boolean) secondFlag).booleanValue();
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        EditProfileUiState state2 = state;
        boolean flagOne2 = flagOne;
        boolean flagTwo2 = flagTwo;
        // Only the saved state and the two flags come from this frame; every other value passed to
        // copy is fixed.
        return EditProfileUiState.copy(state2, null, null, false, null, flagOne2, false, null, flagTwo2, null, null, null, null, false, null, null, false, false, false, null, 0x3ffb7f);
    }
}
