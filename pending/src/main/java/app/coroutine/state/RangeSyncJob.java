/*
 * A coroutine body that keeps a value held in valueState tied to the bounds lower and upper.
 * invoke makes a fresh copy through create, which records the scope argument, and runs its body
 * once without suspending. The body hands a bounded form of the current value to onChange. Then,
 * depending on which side of the range the value lies, it builds scroll tasks for the PageLoader
 * flows and passes each one, with the scope, to g0_2.H.
 */
package app.coroutine.state;

import app.paging3.PageLoader;

import compose.runtime.internal.q2;

import kotlin.jvm.functions.Function1;

import mn.b0_2;

import app.coroutines.d0_2;
import app.coroutines.g0_2;

import zo.t_2;

public final class RangeSyncJob extends tn.i_2 implements co.o_2 {
    /**
     * Set by create from invoke's first argument, and read as the d0_2 scope that the scroll tasks
     * are handed to.
     */
    public Object scope;
    public final Function1 onChange;
    public final t_2 lower;
    public final t_2 upper;
    public final q2 valueState;
    public final PageLoader lowerFlow;
    public final PageLoader upperFlow;
    public final PageLoader stepFlow;

    public RangeSyncJob(Function1 onChange, t_2 lower, t_2 upper, q2 valueState, PageLoader lowerFlow, PageLoader upperFlow, PageLoader stepFlow, rn.c_2 continuation) {
        super(2, continuation);
        this.onChange = onChange;
        this.lower = lower;
        this.upper = upper;
        this.valueState = valueState;
        this.lowerFlow = lowerFlow;
        this.upperFlow = upperFlow;
        this.stepFlow = stepFlow;
    }

    @Override
    public final rn.c_2 create(Object value, rn.c_2 continuation) {
        RangeSyncJob rangeSyncJob = new RangeSyncJob(this.onChange, this.lower, this.upper, this.valueState, this.lowerFlow, this.upperFlow, this.stepFlow, continuation);
        rangeSyncJob.scope = value;
        return rangeSyncJob;
    }

    @Override
    public final Object invoke(Object scopeValue, Object continuationValue) {
        RangeSyncJob rangeSyncJob = (RangeSyncJob) this.create((d0_2) scopeValue, (rn.c_2) continuationValue);
        b0_2 unit = b0_2.a;
        rangeSyncJob.invokeSuspend(unit);
        return unit;
    }

    // Reports the value clamped to [lower, upper] and scrolls the lists back when it lies outside.
    @Override
    public final Object invokeSuspend(Object result) {
        sn.a_2 suspended = sn.a_2.COROUTINE_SUSPENDED;
        i50.b_2.o(result);
        d0_2 coroutineScope = (d0_2) this.scope;
        t_2 value = (t_2) this.valueState.getValue();
        Comparable coerced = p40.b_2.r(value, p40.b_2.u(this.lower, this.upper));
        this.onChange.invoke(coerced);
        // The state is read afresh here, and compareTo > 0 is strict, so a value equal to upper
        // starts no tasks.
        if (((t_2) this.valueState.getValue()).compareTo(this.upper) > 0) {
            g0_2.H(coroutineScope, null, null, new YearDiffScroll(this.lowerFlow, this.upper, this.lower, null), 3);
            g0_2.H(coroutineScope, null, null, new MonthIndexScroll(this.upperFlow, this.upper, null), 3);
            g0_2.H(coroutineScope, null, null, new DayPageScroll(this.stepFlow, this.upper, null), 3);
        }
        // Below lower only upperFlow and stepFlow get tasks, and lowerFlow is left alone.
        if (((t_2) this.valueState.getValue()).compareTo(this.lower) < 0) {
            g0_2.H(coroutineScope, null, null, new MonthPageScroll(this.upperFlow, this.lower, null), 3);
            g0_2.H(coroutineScope, null, null, new DayIndexScroll(this.stepFlow, this.lower, null), 3);
        }
        return b0_2.a;
    }
}
