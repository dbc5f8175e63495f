/*
 * Reads one value from the data store of the given AdController2. The mapping it uses depends on
 * kind, which is fixed when the object is built. load builds a NetworkCommunityReplySerializer
 * over the store's data flow and wraps it in SwitchingFlow with argument 4. It then removes
 * consecutive duplicates and passes the result, with the continuation, to FlowOps.first, returning
 * whatever that call returns.
 */
package app.loader;

import app.flow5.SwitchingFlow;
import app.flow6.Flow;
import app.flow6.FlowOps;
import app.user.AdController2;
import app.user.NetworkCommunityReplySerializer;

import tn.ContinuationImpl;

public final class RecordSource {
    /**
     * Cases 0 to 3 each have their own branch. Every other value, negatives included, takes the
     * default branch.
     */
    public final int kind;
    public final AdController2 source;

    public RecordSource(AdController2 adController2, int i) {
        this.kind = i;
        this.source = adController2;
    }

    /**
     * The store's data flow is fetched again on every call, not cached. For example, kind 2 uses
     * argument 5 and kind 3 uses 4, while kind 9 or -1 reaches the default branch and uses 7.
     */
    public final Object load(ContinuationImpl continuation) {
        int dataSourceCode = this.kind;
        AdController2 source = this.source;
        // Each kind reads a different mapping of the stored data.
        switch (dataSourceCode) {
            case 0:
                Flow data = source.dataStore.getData();
                NetworkCommunityReplySerializer flow = new NetworkCommunityReplySerializer(data, 1);
                return FlowOps.first(FlowOps.distinctUntilChanged(new SwitchingFlow(flow, 4)), continuation);
            case 1:
                Flow data2 = source.dataStore.getData();
                NetworkCommunityReplySerializer flow2 = new NetworkCommunityReplySerializer(data2, 3);
                return FlowOps.first(FlowOps.distinctUntilChanged(new SwitchingFlow(flow2, 4)), continuation);
            case 2:
                Flow data3 = source.dataStore.getData();
                NetworkCommunityReplySerializer flow3 = new NetworkCommunityReplySerializer(data3, 5);
                return FlowOps.first(FlowOps.distinctUntilChanged(new SwitchingFlow(flow3, 4)), continuation);
            case 3:
                Flow data4 = source.dataStore.getData();
                NetworkCommunityReplySerializer flow4 = new NetworkCommunityReplySerializer(data4, 4);
                return FlowOps.first(FlowOps.distinctUntilChanged(new SwitchingFlow(flow4, 4)), continuation);
            // Kinds 4 and above reach this branch and share argument 7.
            default:
                Flow data5 = source.dataStore.getData();
                NetworkCommunityReplySerializer flow5 = new NetworkCommunityReplySerializer(data5, 7);
                return FlowOps.first(FlowOps.distinctUntilChanged(new SwitchingFlow(flow5, 4)), continuation);
        }
    }
}
