/*
 * Channel flow that wraps an upstream flow without changing it. Collecting it collects the
 * upstream straight into the given collector, and fusing with new context, capacity or overflow
 * settings yields a fresh wrapper around the same upstream.
 */
package app.flow7;

import app.coroutines2.CoroutineSingletons;
import app.flow6.Flow;
import app.flow6.FlowCollector;

import channels.BufferOverflow;

import coroutinecontext.Continuation2;
import coroutinecontext.CoroutineContext;
import coroutinecontext.EmptyCoroutineContext;

import lang.Unit;

public final class ChannelFlowImpl extends ChannelFlow {
    // Bits of i2 select the default for each omitted argument.
    public ChannelFlowImpl(Flow flow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow, int i2) {
        // Bit 2 defaults the context to EmptyCoroutineContext, bit 4 the capacity to -3 and bit 8
        // the overflow to SUSPEND; for example, i2 = 12 keeps only the given context.
        this((i2 & 4) != 0 ? -3 : i, (i2 & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow, (i2 & 2) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, flow);
    }

    public ChannelFlowImpl(int capacity, BufferOverflow onBufferOverflow, CoroutineContext context, Flow flow) {
        super(capacity, onBufferOverflow, context, flow);
    }

    @Override
    public final FusedChannelFlow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Fusing builds a new instance over the same upstream with the new settings; this instance
        // is left as it was.
        return new ChannelFlowImpl(capacity, onBufferOverflow, context, this.flow);
    }

    @Override
    public final Flow upstreamFlow() {
        return this.flow;
    }

    @Override
    public final Object collectTo(FlowCollector collector, Continuation2 continuation2) {
        Object objCollect = this.flow.collect(collector, continuation2);
        // A suspended collection is passed up as COROUTINE_SUSPENDED; otherwise the call reports
        // Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
