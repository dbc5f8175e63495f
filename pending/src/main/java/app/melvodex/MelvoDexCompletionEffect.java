/*
 * A coroutine body that reads an int from a Compose State and calls onComplete when it equals
 * expectedIndex. create copies the three captured values into a new instance bound to the given
 * continuation. invoke builds that instance and runs its body at once, and the body has no
 * suspension point, so it finishes before invoke returns Unit.
 */
package app.melvodex;

import androidx.compose.runtime.State;

import app.galnenor.ui.ArtistSelectionScreenKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MelvoDexCompletionEffect extends SuspendLambda implements Function2 {
    /**
     * Compared with == against the state's current int, so only an exact match runs the callback.
     */
    public final int expectedIndex;
    public final Function0 onComplete;
    public final State indexState;

    public MelvoDexCompletionEffect(int expectedIndex, Function0 function0, State mutableStateHolder, Continuation continuation) {
        super(2, continuation);
        this.expectedIndex = expectedIndex;
        this.onComplete = function0;
        this.indexState = mutableStateHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MelvoDexCompletionEffect(this.expectedIndex, this.onComplete, this.indexState, continuation);
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MelvoDexCompletionEffect lambda = (MelvoDexCompletionEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ArtistSelectionScreenKt.throwIfResultFailed(obj);

        // The State must hold a Number. Any other value makes the cast throw ClassCastException,
        // and a null value throws NullPointerException.
        int currentIndex = ((Number) this.indexState.getValue()).intValue();

        // The check runs once per launch; 0 with index 0 fires too.
        if (currentIndex == this.expectedIndex) {
            this.onComplete.invoke();
        }

        return Unit.INSTANCE;
    }
}
