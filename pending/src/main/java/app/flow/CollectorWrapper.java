/*
 * Forwards collection to a single upstream ForwardingFlow, wrapping the downstream collector in a
 * collector type chosen by kind. Kind 0 uses SwitchMapper, 1 uses TransformCollector, 2 uses
 * OperatorCollector, and any other value uses FlowMapper. Each wrapper receives a fixed integer
 * from its case. The upstream result passes through only when it is COROUTINE_SUSPENDED; any other
 * result is replaced by Unit.
 */
package app.flow;

import app.billing.FlowMapper;
import app.community.mapping.ForwardingFlow;
import app.community.mapping.TransformCollector;
import app.continuation.Continuation;
import app.coroutines2.CoroutineSingletons;
import app.flow.ops.OperatorCollector;
import app.flow6.Flow;
import app.flow6.FlowCollector;
import app.lang.Unit;
import app.user.SwitchMapper;

public final class CollectorWrapper implements Flow {
    /**
     * Fixed at construction; SearchViewModel builds this with 0.
     */
    public final int kind;

    public final ForwardingFlow upstream;

    public CollectorWrapper(ForwardingFlow flow, int i) {
        this.kind = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object object;
        switch (this.kind) {
            case 0:
                SwitchMapper mapper = new SwitchMapper(flowCollector, 18);
                object = this.upstream.collect(mapper, continuation);
                // Passing the suspended marker through lets the caller suspend, while collection
                // that finished in place is reported as Unit.
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object = Unit.INSTANCE;
                }
                break;
            case 1:
                TransformCollector mapper2 = new TransformCollector(flowCollector, 28);
                object = this.upstream.collect(mapper2, continuation);
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object = Unit.INSTANCE;
                }
                break;
            case 2:
                OperatorCollector mapper3 = new OperatorCollector(flowCollector, 23);
                object = this.upstream.collect(mapper3, continuation);
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object = Unit.INSTANCE;
                }
                break;
            default:
                FlowMapper mapper4 = new FlowMapper(flowCollector, 2);
                object = this.upstream.collect(mapper4, continuation);
                if (object != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    object = Unit.INSTANCE;
                }
                break;
        }
        return object;
    }
}
