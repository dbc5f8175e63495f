/*
 * Tracks the failure of a load. errorHolder supplies the value exposed through getValue, and error
 * keeps the failure. scope is the object made by g0_2.b() at construction. Four derived values are
 * built from EventBannersState with selectors 0 to 3; two are kept as isCancelled and isFinished.
 */
package ui.animation;

import app.composition.MultiRoleHolder;

import compose.runtime.internal.c0_2;
import compose.runtime.internal.e2_2;
import compose.runtime.internal.q2;
import compose.runtime.internal.w0_2;

import app.coroutines.g0_2;

public final class ErrorState implements q2 {
    public final w0_2 error;
    public final c0_2 isCancelled;

    public final w0_2 errorHolder;

    public final c0_2 isFinished;
    public final oo.t_2 scope;

    public ErrorState() {
        oo.t_2 deferred = g0_2.b();
        this.scope = deferred;
        this.errorHolder = androidx.compose.runtime.d_2.j(null);
        this.error = androidx.compose.runtime.d_2.j(null);
        androidx.compose.runtime.d_2.d(new EventBannersState(this, 2));
        this.isCancelled = androidx.compose.runtime.d_2.d(new EventBannersState(this, 0));
        androidx.compose.runtime.d_2.d(new EventBannersState(this, 1));
        this.isFinished = androidx.compose.runtime.d_2.d(new EventBannersState(this, 3));
    }

    @Override
    public final Object getValue() {
        return (MultiRoleHolder) ((e2_2) this.errorHolder).getValue();
    }

    /**
     * Synchronized so concurrent failures do not interleave. A failure is recorded and passed to
     * scope.c0 only while isCancelled reads false; otherwise it is dropped.
     */
    public final synchronized void fail(Throwable throwable) {
        if (!(Boolean) this.isCancelled.getValue()) {
            ((e2_2) this.error).setValue(throwable);
            this.scope.c0(throwable);
        }

    }
}
