/*
 * Coroutine block that, when run, passes the stored text to one callback and then runs a second
 * callback with no arguments. create copies the three captured values into a new instance bound to
 * the given continuation. invoke builds that instance and runs its body once. invokeSuspend never
 * suspends, so both callbacks finish before Unit is returned.
 */
package app.goods.payment;

public final class CallbackInvokeLambda extends og.h_2 implements ug.n_2 {
    public final ug.k_2 onResult;
    public final String text;
    public final ug.a_2 onDone;

    public CallbackInvokeLambda(ug.k_2 function1, String str, ug.a_2 function0, mg.d_2 continuation) {
        super(2, continuation);
        this.onResult = function1;
        this.text = str;
        this.onDone = function0;
    }

    @Override
    public final mg.d_2 create(Object obj, mg.d_2 continuation) {
        ug.k_2 function1 = this.onResult;
        String str = this.text;
        ug.a_2 function0 = this.onDone;
        CallbackInvokeLambda lambda = new CallbackInvokeLambda(function1, str, function0, continuation);
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CallbackInvokeLambda lambda = (CallbackInvokeLambda) create((lj.d0_2) obj, (mg.d_2) obj2);
        ig.z_2 unit = ig.z_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(obj);
        ug.k_2 function1 = this.onResult;
        function1.invoke(this.text);
        // onDone runs only after onResult returns; if onResult throws, onDone is skipped.
        this.onDone.invoke();
        return ig.z_2.a;
    }
}
