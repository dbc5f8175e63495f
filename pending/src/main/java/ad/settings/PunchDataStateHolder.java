/*
 * Keeps a data store handle as source and exposes its data stream, passed through ForwardingFlow
 * with argument 2 and then FlowOps.asState, as state.
 */
package ad.settings;

import app.community.mapping.ForwardingFlow;

import app.flow6.Flow;
import app.flow6.FlowOps;

import datastore.DataStoreHandle;

public final class PunchDataStateHolder {
    public final DataStoreHandle source;
    public final Flow state;

    public PunchDataStateHolder(DataStoreHandle dataStoreHandle) {
        this.source = dataStoreHandle;
        this.state = FlowOps.asState(new ForwardingFlow(dataStoreHandle.getData(), 2));
    }
}
