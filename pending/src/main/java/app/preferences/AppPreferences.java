/*
 * Turns a DataStoreHandle into a group of Flow fields, one for each stored setting. Each field is
 * built once in the constructor from its own read of the store's data flow and is wrapped in
 * FlowOps.distinctUntilChanged, so equal values in a row are emitted only once. Five fields use
 * ForwardingFlow with different arguments. messageBadgeIdsFlow uses TypedFlow instead.
 * getDeniedPermissionsFlow follows the same pattern but builds a new flow on each call rather than
 * storing it.
 */
package app.preferences;

import app.community.mapping.ForwardingFlow;
import app.dispatch.TypedFlow;
import app.flow6.Flow;
import app.flow6.FlowOps;

import g5.DataStoreHandle;

public final class AppPreferences {
    /**
     * Kept after construction because getDeniedPermissionsFlow reads from it later.
     */
    public final DataStoreHandle dataStore;
    public final Flow permissionCheckFlow;
    public final Flow timeZoneFlow;
    public final Flow homeLogoFlow;
    public final Flow messageBadgeIdsFlow;
    public final Flow inquiryArtistIdFlow;
    public final Flow punchOpenBadgeFlow;

    public AppPreferences(DataStoreHandle dataStore) {
        this.dataStore = dataStore;
        Flow data = dataStore.getData();
        ForwardingFlow permissionCheckSource = new ForwardingFlow(data, 5);
        this.permissionCheckFlow = FlowOps.distinctUntilChanged(permissionCheckSource);
        Flow data2 = dataStore.getData();
        ForwardingFlow timeZoneSource = new ForwardingFlow(data2, 6);
        this.timeZoneFlow = FlowOps.distinctUntilChanged(timeZoneSource);
        Flow data3 = dataStore.getData();
        ForwardingFlow homeLogoSource = new ForwardingFlow(data3, 7);
        this.homeLogoFlow = FlowOps.distinctUntilChanged(homeLogoSource);
        Flow data4 = dataStore.getData();
        // This is the only source given this instance as well as the data. At this point dataStore
        // and the three flow fields above are already assigned, but the two fields below are not.
        TypedFlow messageBadgeIdsSource = new TypedFlow(data4, this, 8);
        this.messageBadgeIdsFlow = FlowOps.distinctUntilChanged(messageBadgeIdsSource);
        Flow data5 = dataStore.getData();
        // Both this ForwardingFlow and the TypedFlow above take argument 8, but they are different
        // classes.
        ForwardingFlow inquiryArtistIdSource = new ForwardingFlow(data5, 8);
        this.inquiryArtistIdFlow = FlowOps.distinctUntilChanged(inquiryArtistIdSource);
        Flow data6 = dataStore.getData();
        ForwardingFlow punchOpenBadgeSource = new ForwardingFlow(data6, 9);
        this.punchOpenBadgeFlow = FlowOps.distinctUntilChanged(punchOpenBadgeSource);
    }

    /**
     * Each call returns a new ForwardingFlow (argument 3) inside a new distinct wrapper, so two
     * calls give two separate Flow objects.
     */
    public final Flow getDeniedPermissionsFlow() {
        Flow data = this.dataStore.getData();
        ForwardingFlow deniedPermissionsSource = new ForwardingFlow(data, 3);
        return FlowOps.distinctUntilChanged(deniedPermissionsSource);
    }
}
