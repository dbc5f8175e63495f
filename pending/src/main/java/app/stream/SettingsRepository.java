/*
 * Loads a TimeZoneInfo from a preferences data store by running a DataStreamCollector through
 * CoroutineLauncher.runBlocking. loadSettings returns only when that call returns.
 */
package app.stream;

import app.datastore.PreferencesDataStore;
import app.obritec.ui2.CoroutineLauncher;
import app.obritec.ui2.AddressFormKt;
import app.date.TimeZoneInfo;

public final class SettingsRepository {
    public final PreferencesDataStore preferences;

    public SettingsRepository(PreferencesDataStore preferences) {
        this.preferences = preferences;
    }

    public final TimeZoneInfo loadSettings() {
        final PreferencesDataStore prefs = preferences;
        AddressFormKt.checkParameterNotNull(prefs, "$preferences");

        // A null result casts cleanly and comes back as null, while any other non-TimeZoneInfo
        // value throws ClassCastException.
        return (TimeZoneInfo) CoroutineLauncher.runBlocking(
                new DataStreamCollector(prefs, null)
        );
    }
}
