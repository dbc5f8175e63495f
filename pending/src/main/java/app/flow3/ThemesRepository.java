/*
 * Wraps one data store handle and exposes two flows built from its data stream. Each stream goes
 * through ForwardingFlow with its own integer argument, 10 or 11, and then distinctUntilChanged,
 * which drops consecutive equal values. saveThemes writes through updateData.
 */
package app.flow3;

import app.community.mapping.ForwardingFlow;

import app.continuation.Continuation3;

import app.coroutines2.CoroutineSingletons;

import app.datastore.DataStoreHandle;

import app.flow6.Flow;
import app.flow6.FlowOps;

import app.runtime.Unit;

public final class ThemesRepository {
    public final Flow themeNamesFlow;
    public final DataStoreHandle source;
    public final Flow themesFlow;

    public ThemesRepository(DataStoreHandle source) {
        this.source = source;
        Flow themesData = this.source.getData();
        this.themesFlow = FlowOps.distinctUntilChanged(new ForwardingFlow(themesData, 10));
        Flow themeNamesData = this.source.getData();
        this.themeNamesFlow = FlowOps.distinctUntilChanged(new ForwardingFlow(themeNamesData, 11));
    }

    public final Object saveThemes(ArtistThemesData themes, Continuation3 completion) {
        Object updateData = this.source.updateData(new ArtistThemesUpdate(themes, null), completion);
        // A COROUTINE_SUSPENDED marker is passed back so the caller suspends too; any other result
        // means the update finished, reported as Unit.
        return updateData == CoroutineSingletons.COROUTINE_SUSPENDED ? updateData : Unit.INSTANCE;
    }
}
