/*
 * Coroutine body that reads the load states of a captured f6.c_2 a single time and forwards any
 * failure's Throwable to onError. create copies the state and callback into a fresh instance for
 * each continuation. invoke runs that fresh instance with mn.b0_2.a as its input.
 */
package app.punch;

import app.ui4.DialogComponents;

import kotlin.jvm.functions.Function1;

public final class ErrorCallbackThree extends tn.i_2 implements co.o_2 {
    public final Function1 $onError;
    public final f6.c_2 $state;

    public ErrorCallbackThree(f6.c_2 pagingItems, Function1 function1, rn.c_2 continuation) {
        super(2, continuation);
        this.$state = pagingItems;
        this.$onError = function1;
    }

    @Override
    public final rn.c_2 create(Object value, rn.c_2 continuation) {
        return new ErrorCallbackThree(this.$state, this.$onError, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ErrorCallbackThree) create((oo.d0_2) scope, (rn.c_2) continuation)).invokeSuspend(mn.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        sn.a_2 coroutineSuspended = sn.a_2.COROUTINE_SUSPENDED;
        DialogComponents.throwIfFailure(result);
        // Reports the first load state's error, else the third one's.
        e6.g0_2 loadState = this.$state.d().a;
        e6.d0_2 failureState = null;
        e6.d0_2 failureState2 = loadState instanceof e6.d0_2 ? (e6.d0_2) loadState : null;
        // c is consulted only when a is not an e6.d0_2, and it is read through a second call to
        // d().
        if (failureState2 == null) {
            e6.g0_2 loadState2 = this.$state.d().c;
            if (loadState2 instanceof e6.d0_2) {
                failureState = (e6.d0_2) loadState2;
            }
        } else {
            failureState = failureState2;
        }
        // When a is a failure whose b is null, the callback is not called and c is not examined.
        if (failureState != null) {
            Throwable b = failureState.b;
            if (b != null) {
                this.$onError.invoke(b);
            }
        }
        return mn.b0_2.a;
    }
}
