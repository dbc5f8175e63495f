/*
 * Flow that adapts an upstream flow in one of two ways, chosen by mode. Mode 0 routes each
 * collected value through a FlowEmitter built from the collector, an o0_2 argument and a
 * Function1. Any other mode combines the upstream with a second flow using a ComposeFunction3. In
 * both modes collect hands the suspension marker straight back up and otherwise returns UnitValue.
 */
package database;

import androidx.room.o0_2;
import app.animation.FlowEmitter;
import app.flow7.FlowCombiner;
import continuation.Continuation2;
import core.FunctionType;
import core.UnitValue;
import app.dispatch4.SuspendBlockRunner;
import flow.ValueCollector;
import flow.ValueFlow;
import functions.ComposeFunction3;
import intrinsics.SuspendState;
import kotlin.jvm.functions.Function1;

public final class WrappedFlow implements ValueFlow {
    public final int mode;
    public final ValueFlow source;
    /**
     * Holds an o0_2 in mode 0 and a second ValueFlow otherwise; a wrong type only fails when
     * collect runs.
     */
    public final Object argument;
    public final Object function;

    public WrappedFlow(ValueFlow flow, Object obj, FunctionType functionType, int i) {
        this.mode = i;
        this.source = flow;
        this.argument = obj;
        this.function = functionType;
    }

    @Override
    public final Object collect(ValueCollector flowCollector, Continuation2 continuation2) {
        Object objCollect;
        switch (this.mode) {
            case 0:
                FlowEmitter flowEmitter = new FlowEmitter(flowCollector, (o0_2) this.argument, (Function1) this.function, 6);
                objCollect = this.source.collect(flowEmitter, continuation2);
                // Returning the suspension marker unchanged lets the caller suspend; any other
                // result means collection has finished.
                return objCollect == SuspendState.COROUTINE_SUSPENDED ? objCollect : UnitValue.INSTANCE;
            default:
                ValueFlow[] flows = {this.source, (ValueFlow) this.argument};
                ComposeFunction3 composeFunction3 = (ComposeFunction3) this.function;
                Object objA = FlowCombiner.combine(new SuspendBlockRunner(composeFunction3, null), continuation2, flowCollector, flows);
                return objA == SuspendState.COROUTINE_SUSPENDED ? objA : UnitValue.INSTANCE;
        }
    }
}
