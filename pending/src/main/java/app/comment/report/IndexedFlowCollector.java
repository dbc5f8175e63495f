/*
 * Flow wrapper that hands collection of the wrapped flow to a shared collect helper, chosen by an
 * index fixed at construction. collect reads the index once and dispatches on it. Index 0 goes to
 * ToStringHelper.collectFlow with selector 29, and indexes 1 to 26 go to ErrorRaiser.collectFlow
 * with the index minus one. Any other index, including negatives and values above 26, goes to
 * ErrorRaiser.collectFlow with 26. Every branch gives the helper the downstream collector, the
 * wrapped flow and the caller's continuation, then returns COROUTINE_SUSPENDED if the helper
 * suspended and z_2.a otherwise.
 */
package app.comment.report;

import common.ErrorRaiser;
import ig.z_2;
import app.coroutines2.d_2;
import ng.a_2;
import oj.g_2;
import oj.h_2;
import support.ToStringHelper;

public final class IndexedFlowCollector
implements g_2 {
    /**
     * Set once at construction, so a given instance always takes the same branch of collect.
     */
    public final int index;
    /**
     * Upstream flow, passed unchanged to whichever helper the index selects; the wrapper adds no
     * state of its own.
     */
    public final g_2 flow;

    /**
     * Argument order differs from field order: the flow comes first and the index second.
     */
    public IndexedFlowCollector(g_2 flow, int n) {
        this.index = n;
        this.flow = flow;
    }

    // The index selects which collect variant runs on the wrapped flow
    @Override
    public final Object collect(h_2 object, d_2 continuation2) {
        // Returned when the helper finishes without suspending; any other non-suspended value the
        // helper returns is discarded.
        Object unit = z_2.a;
        int n = this.index;
        // Both fields are read into locals once, before dispatch.
        g_2 flow = this.flow;
        // The switch has one branch for each index from 0 to 26 plus a default, and each branch
        // returns, so control never falls through.
        switch (n) {
            case 0: {
                // Only index 0 uses ToStringHelper, and it passes selector 29 instead of following
                // the index-minus-one pattern of the other branches.
                Object object2 = ToStringHelper.collectFlow(object, 29, flow, continuation2);
                // The suspension marker must be passed back unchanged so the caller's coroutine
                // suspends; replacing it with z_2.a would make the caller treat an unfinished
                // collection as done.
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 1: {
                // From here on, the helper selector is one less than the index: index 1 passes 0
                // and index 26 passes 25.
                Object object2 = ErrorRaiser.collectFlow(object, 0, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 2: {
                Object object2 = ErrorRaiser.collectFlow(object, 1, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 3: {
                Object object2 = ErrorRaiser.collectFlow(object, 2, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 4: {
                Object object2 = ErrorRaiser.collectFlow(object, 3, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 5: {
                // Example: an instance built with index 5 lands here and calls
                // ErrorRaiser.collectFlow with selector 4.
                Object object2 = ErrorRaiser.collectFlow(object, 4, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 6: {
                Object object2 = ErrorRaiser.collectFlow(object, 5, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 7: {
                Object object2 = ErrorRaiser.collectFlow(object, 6, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 8: {
                Object object2 = ErrorRaiser.collectFlow(object, 7, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 9: {
                Object object2 = ErrorRaiser.collectFlow(object, 8, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 10: {
                Object object2 = ErrorRaiser.collectFlow(object, 9, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 11: {
                Object object2 = ErrorRaiser.collectFlow(object, 10, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 12: {
                Object object2 = ErrorRaiser.collectFlow(object, 11, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 13: {
                Object object2 = ErrorRaiser.collectFlow(object, 12, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 14: {
                Object object2 = ErrorRaiser.collectFlow(object, 13, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 15: {
                Object object2 = ErrorRaiser.collectFlow(object, 14, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 16: {
                Object object2 = ErrorRaiser.collectFlow(object, 15, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 17: {
                Object object2 = ErrorRaiser.collectFlow(object, 16, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 18: {
                Object object2 = ErrorRaiser.collectFlow(object, 17, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 19: {
                Object object2 = ErrorRaiser.collectFlow(object, 18, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 20: {
                Object object2 = ErrorRaiser.collectFlow(object, 19, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 21: {
                Object object2 = ErrorRaiser.collectFlow(object, 20, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 22: {
                Object object2 = ErrorRaiser.collectFlow(object, 21, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 23: {
                Object object2 = ErrorRaiser.collectFlow(object, 22, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 24: {
                Object object2 = ErrorRaiser.collectFlow(object, 23, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 25: {
                Object object2 = ErrorRaiser.collectFlow(object, 24, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            case 26: {
                Object object2 = ErrorRaiser.collectFlow(object, 25, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
            // Index 0 is handled above, so this branch covers 27 and above and every negative
            // index, all of which pass 26; index 27 and index -1 therefore behave alike.
            default: {
                Object object2 = ErrorRaiser.collectFlow(object, 26, flow, continuation2);
                if (object2 == a_2.COROUTINE_SUSPENDED) return object2;
                return unit;
            }
        }
    }
}
