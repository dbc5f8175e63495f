/*
 * Lets appLinkResolver's resolveAppLink resume: invokeSuspend records the value, flags label, and
 * calls resolveAppLink with itself, then wraps any finished result.
 */
package app.link;

import mn.n_2;
import app.coroutines2.a_2;
import tn.c_2;

public final class ResolveAppLinkContinuation extends c_2 {
    public ResolveAppLinkContinuation(AppLinkResolver appLinkResolver, c_2 continuation) {
        super(continuation);
        this.appLinkResolver = appLinkResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = label | Integer.MIN_VALUE;
        Object value = appLinkResolver.resolveAppLink(null, this);
        // The suspension marker is passed back unwrapped; any other returned value is wrapped in a
        // new n_2.
        if (value == a_2.COROUTINE_SUSPENDED) {
            return value;
        }
        return new n_2(value);
    }

    public AppLinkResolver service;
    public String path;
    public boolean flag;
    public Object result;
    public int label;
    public final AppLinkResolver appLinkResolver;
}
