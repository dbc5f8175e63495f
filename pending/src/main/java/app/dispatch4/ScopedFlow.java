/*
 * Wraps an upstream flow and, on every collect, passes the downstream collector through one
 * intermediate collector chosen by caseIndex. Indices 0 to 9 use SwitchingCollector, 10 to 13
 * SwitchMapper, 14 to 16 TransformCollector, 17 to 22 SwitchingFlowMapper, 23 to 25
 * ItemFlowMapper, and 26 upward OperatorCollector. Each wrapper gets a fixed int alongside the
 * downstream collector. A new wrapper is built for each collect call, so two collections of the
 * same ScopedFlow never share one.
 */
package app.dispatch4;

import app.community.mapping.TransformCollector;
import app.flow.ops.OperatorCollector;
import app.flow3.SwitchingFlowMapper;
import app.remote.ItemFlowMapper;
import app.user.SwitchMapper;

public final class ScopedFlow implements ro.l {
    /**
     * Selects both the wrapper class and the int it is built with. caseIndex is not that int, so
     * for example index 3 builds SwitchingCollector with 6.
     */
    public final int caseIndex;
    public final ro.m1_2 upstream;

    /**
     * Upstream comes first and the index second. The index is stored without a range check, and
     * out-of-range values are settled only in collect.
     */
    public /* synthetic */ ScopedFlow(ro.m1_2 upstream, int i) {
        this.caseIndex = i;
        this.upstream = upstream;
    }

    /**
     * Every branch hands continuation2 straight to upstream.collect without a try block, so
     * suspension, results and exceptions from the upstream or the wrapper reach the caller
     * unchanged.
     */
    @Override
    public final Object collect(ro.m_2 flowCollector, rn.c_2 continuation2) {
        switch (this.caseIndex) {
            case 0:
                SwitchingCollector switchingCollector = new SwitchingCollector(flowCollector, 0);
                Object r = this.upstream.collect(switchingCollector, continuation2);
                // The suspend marker from upstream.collect passes through; any other return is
                // dropped and mn.b0_2.a returned in its place.
                return r == sn.a_2.COROUTINE_SUSPENDED ? r : mn.b0_2.a;
            // Indices 1 to 9 repeat case 0 with other ints: 1 gives 2, 2 gives 3, 3 gives 6, 4
            // gives 8, 5 gives 15, 6 gives 17, 7 gives 18, 8 gives 20 and 9 gives 22.
            case 1:
                SwitchingCollector switchingCollector2 = new SwitchingCollector(flowCollector, 2);
                Object r2 = this.upstream.collect(switchingCollector2, continuation2);
                return r2 == sn.a_2.COROUTINE_SUSPENDED ? r2 : mn.b0_2.a;
            case 2:
                SwitchingCollector switchingCollector3 = new SwitchingCollector(flowCollector, 3);
                Object r3 = this.upstream.collect(switchingCollector3, continuation2);
                return r3 == sn.a_2.COROUTINE_SUSPENDED ? r3 : mn.b0_2.a;
            case 3:
                SwitchingCollector switchingCollector4 = new SwitchingCollector(flowCollector, 6);
                Object r4 = this.upstream.collect(switchingCollector4, continuation2);
                return r4 == sn.a_2.COROUTINE_SUSPENDED ? r4 : mn.b0_2.a;
            case 4:
                SwitchingCollector switchingCollector5 = new SwitchingCollector(flowCollector, 8);
                Object r5 = this.upstream.collect(switchingCollector5, continuation2);
                return r5 == sn.a_2.COROUTINE_SUSPENDED ? r5 : mn.b0_2.a;
            case 5:
                SwitchingCollector switchingCollector6 = new SwitchingCollector(flowCollector, 15);
                Object r6 = this.upstream.collect(switchingCollector6, continuation2);
                return r6 == sn.a_2.COROUTINE_SUSPENDED ? r6 : mn.b0_2.a;
            case 6:
                SwitchingCollector switchingCollector7 = new SwitchingCollector(flowCollector, 17);
                Object r7 = this.upstream.collect(switchingCollector7, continuation2);
                return r7 == sn.a_2.COROUTINE_SUSPENDED ? r7 : mn.b0_2.a;
            case 7:
                SwitchingCollector switchingCollector8 = new SwitchingCollector(flowCollector, 18);
                Object r8 = this.upstream.collect(switchingCollector8, continuation2);
                return r8 == sn.a_2.COROUTINE_SUSPENDED ? r8 : mn.b0_2.a;
            case 8:
                SwitchingCollector switchingCollector9 = new SwitchingCollector(flowCollector, 20);
                Object r9 = this.upstream.collect(switchingCollector9, continuation2);
                return r9 == sn.a_2.COROUTINE_SUSPENDED ? r9 : mn.b0_2.a;
            case 9:
                SwitchingCollector switchingCollector10 = new SwitchingCollector(flowCollector, 22);
                Object r10 = this.upstream.collect(switchingCollector10, continuation2);
                return r10 == sn.a_2.COROUTINE_SUSPENDED ? r10 : mn.b0_2.a;
            // Indices 10 to 13 build SwitchMapper with 17, 19, 20 and 22. The same int on another
            // class is a different branch: index 6 builds SwitchingCollector with 17, a separate
            // wrapper from index 10's.
            case 10:
                SwitchMapper switchMapper = new SwitchMapper(flowCollector, 17);
                Object r11 = this.upstream.collect(switchMapper, continuation2);
                return r11 == sn.a_2.COROUTINE_SUSPENDED ? r11 : mn.b0_2.a;
            case 11:
                SwitchMapper switchMapper2 = new SwitchMapper(flowCollector, 19);
                Object r12 = this.upstream.collect(switchMapper2, continuation2);
                return r12 == sn.a_2.COROUTINE_SUSPENDED ? r12 : mn.b0_2.a;
            case 12:
                SwitchMapper switchMapper3 = new SwitchMapper(flowCollector, 20);
                Object r13 = this.upstream.collect(switchMapper3, continuation2);
                return r13 == sn.a_2.COROUTINE_SUSPENDED ? r13 : mn.b0_2.a;
            case 13:
                SwitchMapper switchMapper4 = new SwitchMapper(flowCollector, 22);
                Object r14 = this.upstream.collect(switchMapper4, continuation2);
                return r14 == sn.a_2.COROUTINE_SUSPENDED ? r14 : mn.b0_2.a;
            // Indices 14 to 16 build TransformCollector with 24, 26 and 27.
            case 14:
                TransformCollector transformCollector = new TransformCollector(flowCollector, 24);
                Object r15 = this.upstream.collect(transformCollector, continuation2);
                return r15 == sn.a_2.COROUTINE_SUSPENDED ? r15 : mn.b0_2.a;
            case 15:
                TransformCollector transformCollector2 = new TransformCollector(flowCollector, 26);
                Object r16 = this.upstream.collect(transformCollector2, continuation2);
                return r16 == sn.a_2.COROUTINE_SUSPENDED ? r16 : mn.b0_2.a;
            case 16:
                TransformCollector transformCollector3 = new TransformCollector(flowCollector, 27);
                Object r17 = this.upstream.collect(transformCollector3, continuation2);
                return r17 == sn.a_2.COROUTINE_SUSPENDED ? r17 : mn.b0_2.a;
            // Indices 17 to 22 build SwitchingFlowMapper with 4, 6, 7, 8, 11 and 12.
            case 17:
                SwitchingFlowMapper switchingFlowMapper = new SwitchingFlowMapper(flowCollector, 4);
                Object r18 = this.upstream.collect(switchingFlowMapper, continuation2);
                return r18 == sn.a_2.COROUTINE_SUSPENDED ? r18 : mn.b0_2.a;
            case 18:
                SwitchingFlowMapper switchingFlowMapper2 = new SwitchingFlowMapper(flowCollector, 6);
                Object r19 = this.upstream.collect(switchingFlowMapper2, continuation2);
                return r19 == sn.a_2.COROUTINE_SUSPENDED ? r19 : mn.b0_2.a;
            case 19:
                SwitchingFlowMapper switchingFlowMapper3 = new SwitchingFlowMapper(flowCollector, 7);
                Object r20 = this.upstream.collect(switchingFlowMapper3, continuation2);
                return r20 == sn.a_2.COROUTINE_SUSPENDED ? r20 : mn.b0_2.a;
            case 20:
                SwitchingFlowMapper switchingFlowMapper4 = new SwitchingFlowMapper(flowCollector, 8);
                Object r21 = this.upstream.collect(switchingFlowMapper4, continuation2);
                return r21 == sn.a_2.COROUTINE_SUSPENDED ? r21 : mn.b0_2.a;
            case 21:
                SwitchingFlowMapper switchingFlowMapper5 = new SwitchingFlowMapper(flowCollector, 11);
                Object r22 = this.upstream.collect(switchingFlowMapper5, continuation2);
                return r22 == sn.a_2.COROUTINE_SUSPENDED ? r22 : mn.b0_2.a;
            case 22:
                SwitchingFlowMapper switchingFlowMapper6 = new SwitchingFlowMapper(flowCollector, 12);
                Object r23 = this.upstream.collect(switchingFlowMapper6, continuation2);
                return r23 == sn.a_2.COROUTINE_SUSPENDED ? r23 : mn.b0_2.a;
            // Indices 23 to 25 build ItemFlowMapper with 23, 25 and 29. Here index 23 happens to
            // equal its int; the other indices do not.
            case 23:
                ItemFlowMapper itemFlowMapper = new ItemFlowMapper(flowCollector, 23);
                Object r24 = this.upstream.collect(itemFlowMapper, continuation2);
                return r24 == sn.a_2.COROUTINE_SUSPENDED ? r24 : mn.b0_2.a;
            case 24:
                ItemFlowMapper itemFlowMapper2 = new ItemFlowMapper(flowCollector, 25);
                Object r25 = this.upstream.collect(itemFlowMapper2, continuation2);
                return r25 == sn.a_2.COROUTINE_SUSPENDED ? r25 : mn.b0_2.a;
            case 25:
                ItemFlowMapper itemFlowMapper3 = new ItemFlowMapper(flowCollector, 29);
                Object r26 = this.upstream.collect(itemFlowMapper3, continuation2);
                return r26 == sn.a_2.COROUTINE_SUSPENDED ? r26 : mn.b0_2.a;
            // Indices 26 to 28 build OperatorCollector with 1, 2 and 3, continuing into the
            // default branch's 4.
            case 26:
                OperatorCollector operatorCollector = new OperatorCollector(flowCollector, 1);
                Object r27 = this.upstream.collect(operatorCollector, continuation2);
                return r27 == sn.a_2.COROUTINE_SUSPENDED ? r27 : mn.b0_2.a;
            case 27:
                OperatorCollector operatorCollector2 = new OperatorCollector(flowCollector, 2);
                Object r28 = this.upstream.collect(operatorCollector2, continuation2);
                return r28 == sn.a_2.COROUTINE_SUSPENDED ? r28 : mn.b0_2.a;
            case 28:
                OperatorCollector operatorCollector3 = new OperatorCollector(flowCollector, 3);
                Object r29 = this.upstream.collect(operatorCollector3, continuation2);
                return r29 == sn.a_2.COROUTINE_SUSPENDED ? r29 : mn.b0_2.a;
            // Reached by 29 and by any index outside 0 to 28, including negatives. An out-of-range
            // index does not throw but collects through OperatorCollector built with 4.
            default:
                OperatorCollector operatorCollector4 = new OperatorCollector(flowCollector, 4);
                Object r30 = this.upstream.collect(operatorCollector4, continuation2);
                return r30 == sn.a_2.COROUTINE_SUSPENDED ? r30 : mn.b0_2.a;
        }
    }
}
