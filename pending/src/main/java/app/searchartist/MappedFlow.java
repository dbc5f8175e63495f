/*
 * Wraps a MutableFlow so that collecting it sends every downstream collector through an
 * intermediate collector chosen by mapIndex. Each collect call builds a fresh wrapper around the
 * given FlowCollector and hands it, with the caller's continuation, to source.collect. Indexes 0
 * through 9 use OperatorCollector and 10 through 13 use FlowMapper, each with a fixed integer
 * code, and every other index falls to the default FlowMapper.
 */
package app.searchartist;

import app.billing.FlowMapper;
import app.continuation.Continuation2;
import app.coroutines2.CoroutineSingletons;
import app.flow.ops.OperatorCollector;
import app.flow6.Flow;
import app.flow6.FlowCollector;
import app.flow6.MutableFlow;

public final class MappedFlow implements Flow {
    /**
     * Fixed at construction; out-of-range values, negatives included, are not rejected but reach
     * the default branch.
     */
    public final int mapIndex;
    /**
     * Collected once per collect call; no wrapper is cached or shared between collections.
     */
    public final MutableFlow source;

    /**
     * Arguments come flow first and index second, while the fields are assigned in the opposite
     * order, so callers must keep this order.
     */
    public MappedFlow(MutableFlow mutableFlow, int i) {
        this.mapIndex = i;
        this.source = mutableFlow;
    }

    // The index selects which collector wraps the downstream collector.
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation2 continuation) {
        // Example: mapIndex 4 gives new OperatorCollector(collector, 18), while mapIndex 13 gives
        // new FlowMapper(collector, 18), so the same code 18 goes to a different wrapper class.
        switch (this.mapIndex) {
            case 0:
                // The value returned by source.collect is discarded, and every branch returns
                // COROUTINE_SUSPENDED.
                this.source.collect(new OperatorCollector(flowCollector, 6), continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                return coroutineSingletons;
            case 1:
                this.source.collect(new OperatorCollector(flowCollector, 7), continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return coroutineSingletons2;
            case 2:
                this.source.collect(new OperatorCollector(flowCollector, 9), continuation);
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return coroutineSingletons3;
            case 3:
                this.source.collect(new OperatorCollector(flowCollector, 10), continuation);
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return coroutineSingletons4;
            case 4:
                this.source.collect(new OperatorCollector(flowCollector, 18), continuation);
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return coroutineSingletons5;
            case 5:
                this.source.collect(new OperatorCollector(flowCollector, 20), continuation);
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return coroutineSingletons6;
            case 6:
                this.source.collect(new OperatorCollector(flowCollector, 21), continuation);
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return coroutineSingletons7;
            case 7:
                this.source.collect(new OperatorCollector(flowCollector, 22), continuation);
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return coroutineSingletons8;
            case 8:
                this.source.collect(new OperatorCollector(flowCollector, 26), continuation);
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return coroutineSingletons9;
            case 9:
                this.source.collect(new OperatorCollector(flowCollector, 27), continuation);
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return coroutineSingletons10;
            case 10:
                this.source.collect(new FlowMapper(flowCollector, 13), continuation);
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return coroutineSingletons11;
            case 11:
                this.source.collect(new FlowMapper(flowCollector, 14), continuation);
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return coroutineSingletons12;
            case 12:
                this.source.collect(new FlowMapper(flowCollector, 16), continuation);
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return coroutineSingletons13;
            case 13:
                this.source.collect(new FlowMapper(flowCollector, 18), continuation);
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return coroutineSingletons14;
            // Any index above 13 or below 0, for example 14 or -1, lands here and gets FlowMapper
            // with code 20.
            default:
                this.source.collect(new FlowMapper(flowCollector, 20), continuation);
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                return coroutineSingletons15;
        }
    }
}
