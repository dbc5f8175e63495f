/*
 * Coroutine body that acts only when state.j() returns 1. It then takes an e6.d0_2 from field a of
 * result.d(), or from field c when a is not one, and passes that object's b to onFailure if b is
 * non-null. create rebuilds the notifier from the three captured values, and invoke runs
 * invokeSuspend once with no suspension point. StateTwoErrorNotifier repeats this for the value 2.
 */
package app.feed2;

import app.model3.HomeTab;
import kotlin.jvm.functions.Function1;

public final class StateOneErrorNotifier extends tn.i_2 implements co.o_2 {

    public final o0.d_2 state;
    public final f6.c_2 result;
    public final Function1 onFailure;

    public StateOneErrorNotifier(o0.d_2 pageState, f6.c_2 pagingItems, Function1 function1, rn.c_2 continuation) {
        super(2, continuation);
        this.state = pageState;
        this.result = pagingItems;
        this.onFailure = function1;
    }

    public final rn.c_2 create(Object obj, rn.c_2 continuation) {
        f6.c_2 pagingItems = this.result;
        return new StateOneErrorNotifier(this.state, pagingItems, this.onFailure, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        StateOneErrorNotifier stateOneErrorNotifier = (StateOneErrorNotifier) create((oo.d0_2) obj, (rn.c_2) obj2);
        mn.b0_2 unit = mn.b0_2.a;
        stateOneErrorNotifier.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        sn.a_2 coroutineSingletons = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(obj);
        // Any value other than 1 skips the whole check, so result.d() is never called.
        int current = this.state.j();
        HomeTab[] tabs = HomeTab.$VALUES;
        if (current == 1) {
            // prefer the first load state, fall back to the third when it is not an error
            e6.g0_2 firstState = this.result.d().a;
            e6.d0_2 failureState = null;
            e6.d0_2 failureState2 = firstState instanceof e6.d0_2 ? (e6.d0_2) firstState : null;
            // Worked cases: if a is an e6.d0_2 with b null, c is never read and nothing is
            // reported. If a is not an e6.d0_2 and c is one with b set, c's b is reported. If
            // neither is an e6.d0_2, nothing happens.
            if (failureState2 == null) {
                e6.g0_2 failureState3 = this.result.d().c;
                if (failureState3 instanceof e6.d0_2) {
                    failureState = (e6.d0_2) failureState3;
                }
                failureState2 = failureState;
            }
            if (failureState2 != null) {
                Throwable th = failureState2.b;
                if (th != null) {
                    this.onFailure.invoke(th);
                }
            }
        }
        return mn.b0_2.a;
    }
}
