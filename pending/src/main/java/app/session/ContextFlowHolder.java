/*
 * Builds one context-backed data flow at construction and keeps it in dataFlow for
 * ContextFlowProvider users.
 */
package app.session;

import android.content.Context;

import app.coroutines.ContinuationDispatcher;

import app.flow6.Flow;
import app.flow6.FlowOps;

public final class ContextFlowHolder implements ContextFlowProvider {
    public final Context context;
    public final Flow dataFlow;

    public ContextFlowHolder(Context context, ContinuationDispatcher dispatcher) {
        this.context = context;
        // ContextFlowSource receives this holder. Its emissions are moved onto the given
        // dispatcher and then buffered.
        this.dataFlow = FlowOps.withBuffer(
                FlowOps.onDispatcher(
                        FlowOps.fromBlock(new ContextFlowSource(this, null)),
                        dispatcher),
                -1);
    }
}
