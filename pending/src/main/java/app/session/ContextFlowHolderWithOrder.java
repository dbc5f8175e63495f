/*
 * Builds the order flow once at construction. Values from OrderFlowSource pass through distinct, a
 * buffer and the given dispatcher, then FlowOps.share publishes them in the given scope as
 * orderFlow.
 */
package app.session;

import android.content.Context;

import app.coroutines.CoroutineScope;
import app.coroutines.ContinuationDispatcher;

import app.flow6.CaseContinuation0;
import app.flow6.Flow;
import app.flow6.FlowOps;
import app.flow6.SharingPolicyFactory;

public final class ContextFlowHolderWithOrder implements OrderFlowProvider {
    public final Context context;
    public final CaseContinuation0 orderFlow;

    public ContextFlowHolderWithOrder(Context context, ContinuationDispatcher dispatcher, CoroutineScope scope) {
        this.context = context;
        Flow flow =
                FlowOps.withBuffer(FlowOps.distinct(FlowOps.fromBlock(new OrderFlowSource(this, null))), -1);
        CaseContinuation0 flowScope = FlowOps.share(
                FlowOps.onDispatcher(flow, dispatcher),
                scope,
                SharingPolicyFactory.create(2),
                1);
        this.orderFlow = flowScope;
    }
}
