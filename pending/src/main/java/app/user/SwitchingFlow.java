/*
 * Flow wrapper whose collect hands the collector and the wrapped source flow to one of two
 * collectCase helpers, chosen by the fixed kind number. Kind 0 goes to ToStringHelper with code
 * 29; kinds 1 to 28 go to NetworkGoodsInquiry with code kind minus 1; any other kind, negative or
 * above 28, falls through to NetworkGoodsInquiry with code 28. Both fields are final, so every
 * collect on one instance takes the same route, and each collect calls the helper again on the
 * same source.
 */
package app.user;

import app.ui.compose6.NetworkGoodsInquiry;
import base.Unit;
import coroutines.Continuation;
import flows.Flow;
import flows.FlowCollector;
import helpers.ToStringHelper;
import intrinsics.CoroutineSingletons;

public final class SwitchingFlow implements Flow {
    /**
     * Route selector; no range is enforced, and values outside 0 to 28 all share the default
     * branch.
     */
    public final int kind;
    /**
     * Upstream flow passed unchanged to the chosen helper; it is never collected here directly.
     */
    public final Flow source;

    /**
     * Argument order is source then kind; nothing is validated, so a null source is simply
     * forwarded to the helper.
     */
    public SwitchingFlow(Flow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        int kind = this.kind;
        Flow source = this.source;
        // Single completion value returned by every branch that does not suspend.
        Unit unit = Unit.INSTANCE;
        // For NetworkGoodsInquiry the code sent is one less than the case label: kind 5 sends code
        // 4 and kind 28 sends code 27, while kind 0 uses the other helper.
        switch (kind) {
            case 0: {
                // Only this branch uses ToStringHelper, and its code 29 is one past the largest
                // code any NetworkGoodsInquiry branch sends.
                Object result = ToStringHelper.collectCase(flowCollector, 29, source, continuation);
                // Identity comparison against COROUTINE_SUSPENDED suffices because the marker is a
                // single enum constant; any other return value, including null, is replaced by
                // Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 1: {
                // Code 0, the lowest NetworkGoodsInquiry code, belongs to kind 1.
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 0, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 2: {
                // Kind 2 sends code 1; each later case keeps the same one-lower code up to kind
                // 28.
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 1, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 3: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 2, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 4: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 3, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 5: {
                // Worked case: a SwitchingFlow built with kind 5 lands here and asks
                // NetworkGoodsInquiry for code 4.
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 4, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 6: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 5, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 7: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 6, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 8: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 7, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 9: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 8, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 10: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 9, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 11: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 10, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 12: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 11, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 13: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 12, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 14: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 13, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 15: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 14, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 16: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 15, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 17: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 16, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 18: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 17, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 19: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 18, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 20: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 19, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 21: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 20, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 22: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 21, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 23: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 22, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 24: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 23, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 25: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 24, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 26: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 25, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 27: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 26, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 28: {
                // Last explicit case: kind 28 sends code 27, so code 28 is reachable only through
                // the default branch.
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 27, source, continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            // Reached for kind 29 and above and for any negative kind; for example, kind 29 and
            // kind -1 both send code 28.
            default: {
                Object result = NetworkGoodsInquiry.collectCase(flowCollector, 28, source, continuation);
                // Same marker check as every other branch, so callers see the same completion
                // behavior whichever kind was chosen.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
