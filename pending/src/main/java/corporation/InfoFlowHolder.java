package corporation;

import app.datastore.PreferencesDataStore;

import app.obritec.ui2.AddressFormKt;

import flows.DataFlow;

import user.EpisodeWrapper;

import utils.DataBindingUtils;

/**
 * Pairs a preferences data store with its data flow passed through distinctValues.
 */
public final class InfoFlowHolder {

    public final PreferencesDataStore dataSource;

    public final DataFlow dataFlow;

    // kind 1 holds user currencies, kind 2 app terms, any other kind corporation info.
    public InfoFlowHolder(PreferencesDataStore preferencesDataStore, int kind) {
        // kind only picks the parameter name used in the null check and the wrapper code. All
        // three branches keep the same store.
        if (kind != 1) {
            if (kind != 2) {
                AddressFormKt.checkParameterNotNull(preferencesDataStore, "corporationInfo");
                this.dataSource = preferencesDataStore;
                DataFlow dataFlow = preferencesDataStore.getData();
                this.dataFlow = DataBindingUtils.distinctValues(new EpisodeWrapper(dataFlow, 22));
                return;
            }
            AddressFormKt.checkParameterNotNull(preferencesDataStore, "appTerms");
            this.dataSource = preferencesDataStore;
            DataFlow dataFlow2 = preferencesDataStore.getData();
            this.dataFlow = DataBindingUtils.distinctValues(new EpisodeWrapper(dataFlow2, 25));
            return;
        }
        AddressFormKt.checkParameterNotNull(preferencesDataStore, "userCurrencies");
        this.dataSource = preferencesDataStore;
        DataFlow dataFlow3 = preferencesDataStore.getData();
        this.dataFlow = DataBindingUtils.distinctValues(new EpisodeWrapper(dataFlow3, 23));
    }
}
