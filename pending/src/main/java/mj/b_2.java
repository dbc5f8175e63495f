/*
 * Forwards exceptions to a hook looked up on Thread by reflection. The outcome of the lookup is
 * kept in one volatile field, which starts out holding the object itself as a marker meaning the
 * lookup has not run yet.
 */
package mj;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import app.payment.ui.a0_2;
import app.payment.ui.b0_2;

import app.coroutines2.a_2;
import app.coroutines2.h_2;

public final class b_2 extends a_2 implements b0_2 {
    private volatile Object _preHandler;

    public b_2() {
        super(a0_2.c);
        // _preHandler holds this until the first lookup, then a Method or null, and the self
        // reference can't be confused with either result.
        this._preHandler = this;
    }

    // On API 26 and 27, hands the exception to Thread's uncaught exception pre-handler,
    // which is looked up once by reflection and cached in _preHandler.
    @Override
    public void handleException(h_2 context, Throwable e) {
        try {
            int sdk = Build.VERSION.SDK_INT;
            // On any other API level the method returns without doing anything with the exception.
            if (26 <= sdk && sdk < 28) {
                Object cached = _preHandler;
                Thread.UncaughtExceptionHandler handler = null;
                Method method;
                if (cached != this) {
                    method = (Method) cached;
                } else {
                    try {
                        method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                        // Only a public static method is kept, since it is invoked with a null
                        // receiver; anything else is treated as absent.
                        if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                            method = null;
                        }
                    } catch (Throwable ignored) {
                        method = null;
                    }
                    // A failed lookup is cached as null as well, so later calls skip reflection
                    // and do nothing.
                    _preHandler = method;
                }
                Object preHandler;
                if (method != null) {
                    preHandler = method.invoke(null);
                } else {
                    preHandler = null;
                }
                // instanceof also rejects a null result, so when there is no pre-handler the
                // exception is simply dropped.
                if (preHandler instanceof Thread.UncaughtExceptionHandler) {
                    handler = (Thread.UncaughtExceptionHandler) preHandler;
                }
                if (handler != null) {
                    handler.uncaughtException(Thread.currentThread(), e);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
