/*
 * Suspension frame for FriendsRepository.fetchFriends: on resume the value is saved, label gets
 * its sign bit and fetchFriends runs again, with a finished value wrapped in kotlin.Result.
 */
package app.repository;

import java.io.Serializable;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SerializableContinuationE1 extends ContinuationImpl {

    public Object result;

    public int label;

    public final FriendsRepository owner;

    public SerializableContinuationE1(FriendsRepository friendsRepository, Continuation continuation2) {
        super(continuation2);
        this.owner = friendsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null and 0 are placeholders; the returned Serializable is either the enum suspended
        // marker or the real value.
        Serializable serializable = this.owner.fetchFriends(null, 0, null, this);
        return (serializable == CoroutineSingletons.COROUTINE_SUSPENDED ? serializable : new Result(serializable));
    }
}
