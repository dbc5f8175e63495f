/*
 * A Flow that wraps a ForwardingFlow and, on collect, routes its values through one collector
 * wrapper before they reach the downstream collector. The wrapper is chosen by mode. Modes 0 to 3
 * use OperatorCollector with variants 14, 15, 16 and 29. Mode 4 uses DrinkNowCollector variant 0,
 * and any other mode uses DrinkNowCollector variant 1. Every branch collects the same source.
 */
package app.ads4;

import app.community.mapping.ForwardingFlow;
import app.coroutines2.CoroutineSingletons;
import app.flow.ops.OperatorCollector;
import app.flow6.Flow;
import app.flow6.FlowCollector;
import mn.Unit;
import rn.Continuation2;
import app.billing.DrinkNowCollector;

public final class CurrencyType implements Flow {
    /**
     * Fixed at construction. Values outside 0 to 4, such as 5 or -1, fall to the default branch.
     */
    public final int mode;
    public final ForwardingFlow source;

    public CurrencyType(ForwardingFlow forwardingFlow, int i) {
        this.mode = i;
        this.source = forwardingFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation2 continuation) {
        switch (this.mode) {
            case 0:
                OperatorCollector combineCollector = new OperatorCollector(flowCollector, 14);
                Object collect = this.source.collect(combineCollector, continuation);
                // Passing the suspension marker through lets the caller's coroutine suspend.
                // Replacing it with Unit would report completion while collection is still in
                // progress.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                OperatorCollector combineCollector2 = new OperatorCollector(flowCollector, 15);
                Object collect2 = this.source.collect(combineCollector2, continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            case 2:
                OperatorCollector combineCollector3 = new OperatorCollector(flowCollector, 16);
                Object collect3 = this.source.collect(combineCollector3, continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
            case 3:
                OperatorCollector combineCollector4 = new OperatorCollector(flowCollector, 29);
                Object collect4 = this.source.collect(combineCollector4, continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : Unit.INSTANCE;
            case 4:
                // Mode 4 is the only mode that uses DrinkNowCollector variant 0.
                DrinkNowCollector drinkNowCollector = new DrinkNowCollector(flowCollector, 0);
                Object collect5 = this.source.collect(drinkNowCollector, continuation);
                return collect5 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect5 : Unit.INSTANCE;
            default:
                // The default branch catches every mode not listed above, including negative
                // values.
                DrinkNowCollector drinkNowCollector2 = new DrinkNowCollector(flowCollector, 1);
                Object collect6 = this.source.collect(drinkNowCollector2, continuation);
                return collect6 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect6 : Unit.INSTANCE;
        }
    }
}
