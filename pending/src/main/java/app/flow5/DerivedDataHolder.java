package app.flow5;

import g5.j_2;

import app.flow6.l;
import app.flow6.w_2;

/**
 * Holder for a flow derived from the data store
 */
public final class DerivedDataHolder {
    public final j_2 dataSource;
    public final l derivedFlow;

    public DerivedDataHolder(j_2 dataSource) {
        this.dataSource = dataSource;
        l data = dataSource.getData();
        // The derived flow wraps the store's data flow in SwitchingFlow with argument 0.
        this.derivedFlow = w_2.n(new SwitchingFlow(data, 0));
    }
}
