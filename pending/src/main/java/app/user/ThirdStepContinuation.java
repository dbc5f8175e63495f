/*
 * Resumes a suspended UserPreferencesRepository.syncPreferences call by storing the awaited value,
 * flagging the state and re-entering syncPreferences.
 */
package app.user;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {
    /**
     * invokeSuspend leaves this field untouched.
     */
    public UserPreferencesRepository bridge;
    public Object result;
    public int state;
    public final UserPreferencesRepository owner;

    public ThirdStepContinuation(UserPreferencesRepository userPreferencesRepository, Continuation continuation) {
        super(continuation);
        this.owner = userPreferencesRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as being resumed
        this.state |= Integer.MIN_VALUE;
        // syncPreferences gets this same object, so it can read result and state instead of
        // starting over.
        return this.owner.syncPreferences(this);
    }
}
