/*
 * Coroutine body that reads the current EvneRenUiState through the w0_2 delegate and calls the
 * action only when its saved flag is true. Unlike the RunAndReset coroutines it writes nothing
 * back, so a later launch while saved is still true runs the action again.
 */
package app.artist;

import compose.runtime.internal.w0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConditionalInvokeCoroutine extends SuspendLambda implements Function2 {

    public final Function0 $action;
    public final w0_2 $state$delegate;

    public ConditionalInvokeCoroutine(Function0 action, w0_2 state, Continuation continuation) {
        super(2, continuation);
        this.$action = action;
        this.$state$delegate = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConditionalInvokeCoroutine(this.$action, this.$state$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConditionalInvokeCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        i50.b_2.o(result);
        // The flag is checked once per launch; a change to saved after this point does not run the
        // action unless the coroutine is launched again.
        if (((EvneRenUiState) this.$state$delegate.getValue()).saved) {
            this.$action.invoke();
        }
        return Unit.INSTANCE;
    }
}
