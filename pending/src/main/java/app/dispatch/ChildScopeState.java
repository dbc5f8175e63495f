/*
 * Holds a per-scope cache map and a timestamp, and exposes a flow that wraps the owner's flow.
 * Collecting that flow goes through TypedFlow kind 0, which hands this state to its collector.
 */
package app.dispatch;

import java.util.LinkedHashMap;

import app.flow6.Flow;
import app.sync.FlowOwner;
import app.sync.FlowSource;

public final class ChildScopeState implements FlowSource {

    public final TypedFlow flow;
    public final LinkedHashMap cache;
    public final long timestamp;

    public ChildScopeState(FlowOwner flowOwner, long j) {
        this.timestamp = j;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.cache = linkedHashMap;
        this.flow = new TypedFlow(flowOwner.flow, this, 0);
    }

    @Override // app.sync.FlowSource
    public final Flow flow() {
        return this.flow;
    }
}
