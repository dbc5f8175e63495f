/*
 * A coroutine body that takes the navigator back one step when the captured verification state is
 * CodeRequested, and does nothing for any other state. invoke builds a fresh copy through create,
 * carrying the same state and navigator, and runs it at once with Unit, so each launch works on
 * its own instance.
 */
package app.actions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import navigation.Navigator;

public final class CodeRequestedEffect extends SuspendLambda implements Function2 {
    public final PhoneVerificationState state;
    public final Navigator navigator;


    public CodeRequestedEffect(final PhoneVerificationState state,
            final Navigator navigator,
            final Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new CodeRequestedEffect(this.state, this.navigator, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CodeRequestedEffect) this.create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // An instanceof test rather than equals, so any CodeRequested object matches, not only the
        // shared instance.
        if(this.state instanceof CodeRequested) {
            this.navigator.navigateBack();
        }

        return Unit.INSTANCE;
    }
}
