/*
 * Channel flow that runs a stored producer lambda over an upstream flow. Each collection opens a
 * coroutine scope in which a ProducerCollector links this flow to the downstream collector. Fusing
 * copies the producer and upstream with new context, capacity and overflow settings.
 */
package app.flow7;

import app.coroutines.CoroutineBuilders;
import app.coroutines2.CoroutineSingletons;
import app.flow6.Flow;
import app.flow6.FlowCollector;

import channels.BufferOverflow;

import coroutinecontext.Continuation2;
import coroutinecontext.CoroutineContext;

import coroutineimpl.SuspendLambda;

import functions.ComposeFunction3;

import lang.Unit;

public final class ScopedChannelFlow extends ChannelFlow {
    public final SuspendLambda producer;

    public ScopedChannelFlow(ComposeFunction3 composeFunction3, Flow flow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        super(i, bufferOverflow, coroutineContext, flow);
        // The argument is cast to SuspendLambda, so it must be one; fuse casts it back to
        // ComposeFunction3 when copying.
        this.producer = (SuspendLambda) composeFunction3;
    }

    @Override
    public final FusedChannelFlow fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new ScopedChannelFlow((ComposeFunction3) this.producer, this.flow, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collectTo(FlowCollector collector, Continuation2 continuation2) {
        Object objCoroutineScope = CoroutineBuilders.coroutineScope(new ProducerCollector(this, collector, null), continuation2);
        // A suspended scope is passed up as COROUTINE_SUSPENDED; any other result becomes Unit.
        return objCoroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? objCoroutineScope : Unit.INSTANCE;
    }
}
