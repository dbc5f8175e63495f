/*
 * Two-argument suspending predicate that reports whether its first argument, an nn.y_2, is
 * non-null.
 */
package app.paging2;

public final class HasValueCheck extends tn.i_2 implements co.o_2 {
    public Object value;

    public HasValueCheck(int i, rn.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final rn.c_2 create(Object obj, rn.c_2 continuation) {
        // Each invocation gets a fresh instance holding its own argument, so concurrent
        // invocations do not overwrite each other's value.
        HasValueCheck hasValueCheck = new HasValueCheck(2, continuation);
        hasValueCheck.value = obj;
        return hasValueCheck;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HasValueCheck) create((nn.y_2) obj, (rn.c_2) obj2)).invokeSuspend(mn.b0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        sn.a_2 coroutineSingletons = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(obj);
        // The body has no suspension point; it returns a boxed Boolean, true for any non-null
        // argument.
        return (nn.y_2) this.value != null;
    }
}
