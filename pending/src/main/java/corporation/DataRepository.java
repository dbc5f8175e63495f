/*
 * Holds a data source. At construction it reads the source's data once, wraps it in a
 * ForwardingFlow, passes that through w_2.n and stores the result.
 */
package corporation;

import app.community.mapping.ForwardingFlow;

import g5.j_2;

import app.flow6.l;
import app.flow6.w_2;

public final class DataRepository {
    public final j_2 dataSource;
    public final l dataFlow;

    public DataRepository(j_2 dataSource) {
    this.dataSource = dataSource;
    l data = dataSource.getData();
    this.dataFlow = w_2.n(new ForwardingFlow(data, 12));
    }
}
