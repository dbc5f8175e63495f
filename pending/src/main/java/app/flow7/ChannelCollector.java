/*
 * Flow collector that sends each emitted value into the channel of the wrapped collector. emit
 * casts it to ChannelWrapperImpl, so it must be one.
 */
package app.flow7;

import app.coroutines2.CoroutineSingletons;
import app.flow6.FlowCollector;

import channels.ChannelWrapper;
import channels.ChannelWrapperImpl;

import coroutinecontext.Continuation2;

import lang.Unit;

public final class ChannelCollector implements FlowCollector {
    public final ChannelWrapper collector;

    public ChannelCollector(ChannelWrapper collector) {
        this.collector = collector;
    }

    @Override
    public final Object emit(Object t, Continuation2 continuation2) {
        Object objSend = ((ChannelWrapperImpl) this.collector).channel.send(t, continuation2);
        // A suspended send returns COROUTINE_SUSPENDED so the caller suspends too; any other
        // outcome is reported as Unit.
        return objSend == CoroutineSingletons.COROUTINE_SUSPENDED ? objSend : Unit.INSTANCE;
    }
}
