/*
 * Wraps a DataStore and exposes its data as a flow that drops consecutive duplicate values. The
 * kind argument only changes the parameter name reported by the null check. All three branches
 * store the same store and build the same filtered flow.
 */
package corporation;

import androidx.datastore.core.DataStore;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class InfoFlowHolder {

    public final DataStore dataSource;

    public final Flow dataFlow;

    // kind 1 holds user currencies, kind 2 app terms, any other kind corporation info.
    public InfoFlowHolder(DataStore preferencesDataStore, int kind) {
        // Any kind other than 1 or 2, such as 0 or 3, takes the corporation branch.
        if (kind != 1) {
            if (kind != 2) {
                Intrinsics.checkNotNullParameter(preferencesDataStore, "corporationInfo");
                this.dataSource = preferencesDataStore;
                Flow dataFlow = preferencesDataStore.getData();
                // With distinctUntilChanged, a write that leaves the data equal to the previous
                // value emits nothing to collectors.
                this.dataFlow = FlowKt.distinctUntilChanged(dataFlow);
                return;
            }
            Intrinsics.checkNotNullParameter(preferencesDataStore, "appTerms");
            this.dataSource = preferencesDataStore;
            Flow dataFlow2 = preferencesDataStore.getData();
            this.dataFlow = FlowKt.distinctUntilChanged(dataFlow2);
            return;
        }
        Intrinsics.checkNotNullParameter(preferencesDataStore, "userCurrencies");
        this.dataSource = preferencesDataStore;
        Flow dataFlow3 = preferencesDataStore.getData();
        this.dataFlow = FlowKt.distinctUntilChanged(dataFlow3);
    }
}
