/*
 * Builds four flows from one data store handle, calling getData once per flow and wrapping each in
 * a NetworkCommunityReplySerializer with its own number (15, 16, 17, 18) and then in FlowOps.wrap.
 * The handle and the four flows are stored in public final fields that stay fixed after
 * construction.
 */
package app.user;

import app.datastore.DataStoreHandle;
import app.flow6.Flow;
import app.flow6.FlowOps;

public final class DataSources {
    public final DataStoreHandle dataStore;
    public final Flow firstFlow;
    public final Flow fourthFlow;
    public final Flow secondFlow;
    public final Flow thirdFlow;

    public DataSources(DataStoreHandle dataStoreHandle) {
        this.dataStore = dataStoreHandle;
        // Each flow maps the stored data; the number selects the mapping.
        Flow data = dataStoreHandle.getData();
        Flow withDefault = FlowOps.wrap(new NetworkCommunityReplySerializer(data, 15));
        Flow data2 = dataStoreHandle.getData();
        Flow withDefault2 = FlowOps.wrap(new NetworkCommunityReplySerializer(data2, 16));
        Flow data3 = dataStoreHandle.getData();
        Flow withDefault3 = FlowOps.wrap(new NetworkCommunityReplySerializer(data3, 17));
        Flow data4 = dataStoreHandle.getData();
        Flow withDefault4 = FlowOps.wrap(new NetworkCommunityReplySerializer(data4, 18));
        // Fields are assigned by number order: firstFlow uses 15, secondFlow 16, thirdFlow 17 and
        // fourthFlow 18.
        this.firstFlow = withDefault;
        this.secondFlow = withDefault2;
        this.thirdFlow = withDefault3;
        this.fourthFlow = withDefault4;
    }
}
