/*
 * A Flow that collects the wrapped ForwardingFlow and sends each item through a FlowMapper around
 * the downstream collector. The variant picks the mode number given to FlowMapper: 0 gives 12, 1
 * gives 22, and any other value gives 23. The class itself implements Flow, which is why the
 * collect parameter names kotlinx's FlowCollector in full.
 */
package app.question;

import app.billing.FlowMapper;

import app.community.mapping.ForwardingFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

public final class FlowCollector implements Flow {
    // Selects the mapping mode handed to FlowMapper
    public final int variant;
    /**
     * The upstream flow that every variant collects.
     */
    public final ForwardingFlow flow;

    public FlowCollector(ForwardingFlow forwardingFlow, int i10) {
        this.variant = i10;
        this.flow = forwardingFlow;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, Continuation continuation) {
        ForwardingFlow forwardingFlow = this.flow;
        switch (this.variant) {
            case 0:
                // Example: with variant 0, upstream items reach the caller's collector through new
                // FlowMapper(collector, 12).
                Object collect = forwardingFlow.collect(new FlowMapper(flowCollector, 12), continuation);
                // A suspended result is passed up unchanged so the caller suspends too; any other
                // result becomes Unit.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                return collect;
            case 1:
                Object collect2 = forwardingFlow.collect(new FlowMapper(flowCollector, 22), continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect2 = Unit.INSTANCE;
                }
                return collect2;
            // Catches every variant besides 0 and 1, negative values included.
            default:
                Object collect3 = forwardingFlow.collect(new FlowMapper(flowCollector, 23), continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect3 = Unit.INSTANCE;
                }
                return collect3;
        }
    }
}
