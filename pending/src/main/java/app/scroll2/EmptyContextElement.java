/*
 * A single shared coroutine context element of type t_2 whose k() returns zero. fold applies the
 * function once, to the initial value and this element. get, minusKey and plus hand their work to
 * hr.b_2 helpers, and the key comes from p1.c_2.p.
 */
package app.scroll2;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import app.modifier.t_2;

public final class EmptyContextElement implements t_2 {
    /**
     * The only instance; the element has no fields, so every use shares it.
     */
    public static final EmptyContextElement INSTANCE = new EmptyContextElement();

    @Override
    public final Object fold(Object obj, Function2 function2) {
        // With one element, folding is a single call of the function with the initial value and
        // this.
        return function2.invoke(obj, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return hr.b_2.n(this, key);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        // Lookups through get and minusKey match against this key.
        return p1.c_2.p;
    }

    // Always reports a factor of zero
    @Override
    public final float k() {
        return 0.0f;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        // Delegates removal by key to hr.b_2.r along with this element.
        return hr.b_2.r(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // Combining with another context is done by hr.b_2.s.
        return hr.b_2.s(this, coroutineContext);
    }
}
