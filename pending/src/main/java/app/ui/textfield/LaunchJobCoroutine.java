/*
 * Coroutine body that replaces the session job of a TextFieldHandle. It takes the previous job out
 * of the handle's sessionJob reference and launches a SessionJobContinuation that is given that
 * old job. It then tries to store the new job in the emptied slot. invoke builds a fresh instance
 * bound to the given scope and runs its body straight away.
 */
package app.ui.textfield;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import app.coroutines.d0_2;
import app.coroutines.e2_2;
import app.coroutines.g0_2;
import app.coroutines.l1_2;

public final class LaunchJobCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object scope;
    public final TextFieldHandle owner;

    public LaunchJobCoroutine(TextFieldHandle owner, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        LaunchJobCoroutine job = new LaunchJobCoroutine(this.owner, completion);
        // The scope passed to create is kept in a field, because invokeSuspend launches the new
        // job into it.
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchJobCoroutine) create((d0_2) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        i50.b_2.o(result);
        d0_2 scope = (d0_2) this.scope;
        TextFieldHandle owner = this.owner;
        // getAndSet(null) takes the old job and empties the slot in one atomic step, so only one
        // caller receives a given job.
        l1_2 pending = (l1_2) owner.sessionJob.getAndSet(null);
        AtomicReference sessionJob = owner.sessionJob;
        // The new job is created by g0_2.H before it is stored, so for a moment it exists while
        // the slot is still empty.
        e2_2 job = g0_2.H(scope, null, null, new SessionJobContinuation(pending, owner, null), 3);
        // If compareAndSet fails but the slot reads null again, the loop retries. If another
        // caller stored a job first, it returns false and leaves that job in place. The Boolean
        // tells whether this job was stored.
        while (true) {
            boolean success;
            if (sessionJob.compareAndSet(null, job)) {
                success = true;
            } else {
                if (sessionJob.get() == null) {
                    continue;
                }
                success = false;
            }
            return success;
        }
    }
}
