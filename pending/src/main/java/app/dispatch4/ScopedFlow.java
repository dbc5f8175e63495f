package app.dispatch4;

import app.community.mapping.TransformCollector;
import app.flow.ops.OperatorCollector;
import app.flow3.SwitchingFlowMapper;
import app.remote.ItemFlowMapper;
import app.user.SwitchMapper;

/**
 * One flow class for thirty operators: caseIndex picks the collector type and the number passed to
 * it, and that collector wraps the downstream one before upstream is collected.
 */
public final class ScopedFlow implements ro.l {
    /**
     * Not range-checked: 29 and any value outside 0 to 28, negatives included, take the default
     * branch.
     */
    public final int caseIndex;
    public final ro.m1_2 upstream;

    public /* synthetic */ ScopedFlow(ro.m1_2 upstream, int i) {
        this.caseIndex = i;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(ro.m_2 flowCollector, rn.c_2 continuation2) {
        // Mapping: 0 to 9 use SwitchingCollector with 0, 2, 3, 6, 8, 15, 17, 18, 20, 22; 10 to 13
        // SwitchMapper with 17, 19, 20, 22; 14 to 16 TransformCollector with 24, 26, 27; 17 to 22
        // SwitchingFlowMapper with 4, 6, 7, 8, 11, 12; 23 to 25 ItemFlowMapper with 23, 25, 29; 26
        // onward OperatorCollector with 1 to 4. Renumbering a case changes which operator every
        // existing caller gets.
        switch (this.caseIndex) {
            case 0:
                // A new collector is built on every collect call, so repeated collections share no
                // collector state.
                SwitchingCollector switchingCollector = new SwitchingCollector(flowCollector, 0);
                this.upstream.collect(switchingCollector, continuation2);
                // The value returned by upstream.collect is not passed on; every branch reports
                // COROUTINE_SUSPENDED to the caller.
                return sn.a_2.COROUTINE_SUSPENDED;
            case 1:
                SwitchingCollector switchingCollector2 = new SwitchingCollector(flowCollector, 2);
                this.upstream.collect(switchingCollector2, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 2:
                SwitchingCollector switchingCollector3 = new SwitchingCollector(flowCollector, 3);
                this.upstream.collect(switchingCollector3, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 3:
                SwitchingCollector switchingCollector4 = new SwitchingCollector(flowCollector, 6);
                this.upstream.collect(switchingCollector4, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 4:
                SwitchingCollector switchingCollector5 = new SwitchingCollector(flowCollector, 8);
                this.upstream.collect(switchingCollector5, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 5:
                SwitchingCollector switchingCollector6 = new SwitchingCollector(flowCollector, 15);
                this.upstream.collect(switchingCollector6, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 6:
                SwitchingCollector switchingCollector7 = new SwitchingCollector(flowCollector, 17);
                this.upstream.collect(switchingCollector7, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 7:
                SwitchingCollector switchingCollector8 = new SwitchingCollector(flowCollector, 18);
                this.upstream.collect(switchingCollector8, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 8:
                SwitchingCollector switchingCollector9 = new SwitchingCollector(flowCollector, 20);
                this.upstream.collect(switchingCollector9, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 9:
                SwitchingCollector switchingCollector10 = new SwitchingCollector(flowCollector, 22);
                this.upstream.collect(switchingCollector10, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 10:
                SwitchMapper switchMapper = new SwitchMapper(flowCollector, 17);
                this.upstream.collect(switchMapper, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 11:
                SwitchMapper switchMapper2 = new SwitchMapper(flowCollector, 19);
                this.upstream.collect(switchMapper2, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 12:
                SwitchMapper switchMapper3 = new SwitchMapper(flowCollector, 20);
                this.upstream.collect(switchMapper3, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 13:
                SwitchMapper switchMapper4 = new SwitchMapper(flowCollector, 22);
                this.upstream.collect(switchMapper4, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 14:
                TransformCollector transformCollector = new TransformCollector(flowCollector, 24);
                this.upstream.collect(transformCollector, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 15:
                TransformCollector transformCollector2 = new TransformCollector(flowCollector, 26);
                this.upstream.collect(transformCollector2, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 16:
                TransformCollector transformCollector3 = new TransformCollector(flowCollector, 27);
                this.upstream.collect(transformCollector3, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 17:
                SwitchingFlowMapper switchingFlowMapper = new SwitchingFlowMapper(flowCollector, 4);
                this.upstream.collect(switchingFlowMapper, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 18:
                SwitchingFlowMapper switchingFlowMapper2 = new SwitchingFlowMapper(flowCollector, 6);
                this.upstream.collect(switchingFlowMapper2, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 19:
                SwitchingFlowMapper switchingFlowMapper3 = new SwitchingFlowMapper(flowCollector, 7);
                this.upstream.collect(switchingFlowMapper3, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 20:
                SwitchingFlowMapper switchingFlowMapper4 = new SwitchingFlowMapper(flowCollector, 8);
                this.upstream.collect(switchingFlowMapper4, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 21:
                SwitchingFlowMapper switchingFlowMapper5 = new SwitchingFlowMapper(flowCollector, 11);
                this.upstream.collect(switchingFlowMapper5, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 22:
                SwitchingFlowMapper switchingFlowMapper6 = new SwitchingFlowMapper(flowCollector, 12);
                this.upstream.collect(switchingFlowMapper6, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 23:
                ItemFlowMapper itemFlowMapper = new ItemFlowMapper(flowCollector, 23);
                this.upstream.collect(itemFlowMapper, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 24:
                ItemFlowMapper itemFlowMapper2 = new ItemFlowMapper(flowCollector, 25);
                this.upstream.collect(itemFlowMapper2, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 25:
                ItemFlowMapper itemFlowMapper3 = new ItemFlowMapper(flowCollector, 29);
                this.upstream.collect(itemFlowMapper3, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 26:
                OperatorCollector operatorCollector = new OperatorCollector(flowCollector, 1);
                this.upstream.collect(operatorCollector, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 27:
                OperatorCollector operatorCollector2 = new OperatorCollector(flowCollector, 2);
                this.upstream.collect(operatorCollector2, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            case 28:
                OperatorCollector operatorCollector3 = new OperatorCollector(flowCollector, 3);
                this.upstream.collect(operatorCollector3, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
            default:
                OperatorCollector operatorCollector4 = new OperatorCollector(flowCollector, 4);
                this.upstream.collect(operatorCollector4, continuation2);
                return sn.a_2.COROUTINE_SUSPENDED;
        }
    }
}
