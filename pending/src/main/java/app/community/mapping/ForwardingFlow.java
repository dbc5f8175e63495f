/*
 * Adapts an upstream flow by putting a collector between it and the downstream collector. collect
 * picks one of three collector types and an int code from index, hands that collector to
 * upstream.collect along with the caller's continuation, and then reports completion. The class
 * keeps no state besides its two final fields, so every collect call builds a fresh collector.
 * Because index is fixed at construction, a given instance always picks the same wrapper type and
 * code.
 */
package app.community.mapping;

import app.flow3.SwitchingFlowMapper;
import app.remote.ItemFlowMapper;

public final class ForwardingFlow implements ro.l {

    /**
     * The source flow; it never receives the downstream collector directly, only the wrapper built
     * in collect.
     */
    public final ro.l upstream;

    /**
     * Selects the wrapper: 0 to 10 give TransformCollector, 11 to 15 SwitchingFlowMapper, 16 to 28
     * ItemFlowMapper, and any other value, negatives included, the default ItemFlowMapper with
     * code 20.
     */
    public final int index;
    /**
     * Stores both arguments as given; index is not range-checked, since out-of-range values fall
     * to the switch default.
     */
    public ForwardingFlow(ro.l flow, int index) {
        this.index = index;
        this.upstream = flow;
    }


    // Collects the upstream flow through the collector wrapper selected by index.
    @Override
    public final Object collect(ro.m_2 flowCollector, rn.c_2 continuation) {
        // Index and the code passed on differ, and the codes skip values: index 3 builds
        // TransformCollector(flowCollector, 14), and no index yields TransformCollector code 13 or
        // 19.
        switch (index) {

            case 0: {
                // A new wrapper around the downstream collector is built on each collect call,
                // here with code 10.
                TransformCollector tc = new TransformCollector(flowCollector, 10);
                // The caller's continuation goes straight to upstream, so this method adds no
                // resume state of its own.
                Object c = upstream.collect(tc, continuation);
                // If upstream suspended, the COROUTINE_SUSPENDED marker goes back to the caller
                // unchanged; otherwise upstream's return value is dropped and mn.b0_2.a is
                // returned instead.
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }
            case 1: {
                TransformCollector tc = new TransformCollector(flowCollector, 11);
                Object c = upstream.collect(tc, continuation);
                // Every case repeats this pattern and only the wrapper and its code change, so a
                // new case needs both the collect call and the marker check.
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }
            case 2: {
                TransformCollector tc = new TransformCollector(flowCollector, 12);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }
            case 3: {
                TransformCollector tc = new TransformCollector(flowCollector, 14);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }
            case 4: {
                TransformCollector tc = new TransformCollector(flowCollector, 15);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }
            case 5: {
                TransformCollector tc = new TransformCollector(flowCollector, 16);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }
            case 6: {
                TransformCollector tc = new TransformCollector(flowCollector, 17);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }
            case 7: {
                TransformCollector tc = new TransformCollector(flowCollector, 18);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }

            case 8: {
                TransformCollector tc = new TransformCollector(flowCollector, 20);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }
            case 9: {
                TransformCollector tc = new TransformCollector(flowCollector, 21);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }
            // The last TransformCollector case jumps to code 29, so index 10 maps to 29 rather
            // than 22.
            case 10: {
                TransformCollector tc = new TransformCollector(flowCollector, 29);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }
            // The SwitchingFlowMapper range starts here: indexes 11 to 15 pass codes 0, 3, 10, 14
            // and 15.
            case 11: {
                SwitchingFlowMapper tc = new SwitchingFlowMapper(flowCollector, 0);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }
            case 12: {
                SwitchingFlowMapper tc = new SwitchingFlowMapper(flowCollector, 3);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }
            // Index 13 passes code 10, the same number index 0 passes, but to a different wrapper
            // type, so equal codes do not mean equal wrappers.
            case 13: {
                SwitchingFlowMapper tc = new SwitchingFlowMapper(flowCollector, 10);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }
            case 14: {
                SwitchingFlowMapper tc = new SwitchingFlowMapper(flowCollector, 14);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }
            case 15: {
                SwitchingFlowMapper tc = new SwitchingFlowMapper(flowCollector, 15);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }
            // ItemFlowMapper range: indexes 16 to 21 pass codes 4 to 9 in step, then 22 to 28 pass
            // 11, 12 and 14 to 18, skipping 10 and 13.
            case 16: {
                ItemFlowMapper tc = new ItemFlowMapper(flowCollector, 4);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }
            case 17: {
                ItemFlowMapper tc = new ItemFlowMapper(flowCollector, 5);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }
            case 18: {
                ItemFlowMapper tc = new ItemFlowMapper(flowCollector, 6);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }
            case 19: {
                ItemFlowMapper tc = new ItemFlowMapper(flowCollector, 7);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }

            case 20: {
                ItemFlowMapper tc = new ItemFlowMapper(flowCollector, 8);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }
            case 21: {
                ItemFlowMapper tc = new ItemFlowMapper(flowCollector, 9);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }

            case 22: {
                ItemFlowMapper tc = new ItemFlowMapper(flowCollector, 11);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }

            case 23: {
                ItemFlowMapper tc = new ItemFlowMapper(flowCollector, 12);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }
            case 24: {
                ItemFlowMapper tc = new ItemFlowMapper(flowCollector, 14);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }
            case 25: {
                ItemFlowMapper tc = new ItemFlowMapper(flowCollector, 15);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }
            case 26: {
                ItemFlowMapper tc = new ItemFlowMapper(flowCollector, 16);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }
            case 27: {
                ItemFlowMapper tc = new ItemFlowMapper(flowCollector, 17);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }
            case 28: {
                ItemFlowMapper tc = new ItemFlowMapper(flowCollector, 18);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }

            // Catches every index outside 0 to 28, for example 29 or -1, and builds
            // ItemFlowMapper(flowCollector, 20); no explicit case passes 20 to ItemFlowMapper, so
            // that code is reached only this way.
            default: {
                ItemFlowMapper tc = new ItemFlowMapper(flowCollector, 20);
                Object c = upstream.collect(tc, continuation);
                return c == sn.a_2.COROUTINE_SUSPENDED ? c : mn.b0_2.a;
            }


        }
    }
}
