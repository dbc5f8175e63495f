/*
 * Supplies a server base URL through UrlProvider by reading one key from the user's stored
 * preferences. The index, fixed at construction, selects which key. Each load call blocks the
 * calling thread until it has the first preferences snapshot. The value is therefore re-read on
 * every call rather than cached.
 */
package app.model4;

import androidx.datastore.preferences.core.Preferences;
import interceptor.UrlProvider;
import app.user.SettingsKeys;
import app.user.UserPreferencesRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

public final class IndexedItem
    implements UrlProvider
{

    public final int index;
    public final UserPreferencesRepository item;

    public IndexedItem(UserPreferencesRepository item, int index)
    {
        this.index = index;
        this.item = item;
    }

    /**
     * The stored server value NetworkInterceptor puts in place of the placeholder base; the index
     * chooses which server's key is read: 0 community, 1 goods mall, 2 votes (fandings), 3 open
     * fandings, 4 main, 5 the quiz school.
     */
    @Override
    public String load()
    {
        Preferences.Key<String> key;
        // Any index other than 0 to 4, including negatives, lands in the default branch and reads
        // lanraTroServerUrlKey.
        switch (index) {
            case 0:
                key = SettingsKeys.communityServerUrlKey;
                break;
            case 1:
                key = SettingsKeys.obriTecServerUrlKey;
                break;
            case 2:
                key = SettingsKeys.voteServerUrlKey;
                break;
            case 3:
                key = SettingsKeys.qualaNiaServerUrlKey;
                break;
            case 4:
                key = SettingsKeys.mainServerUrlKey;
                break;
            default:
                key = SettingsKeys.lanraTroServerUrlKey;
                break;
        }
        Preferences preferences;
        try {
            // runBlocking waits for FlowKt.first, which takes the first snapshot emitted by the
            // DataStore flow and then stops collecting.
            preferences = (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(item.getUserPreferences().getData(), continuation));
        } catch (InterruptedException e) {
            // An interrupt during the wait surfaces as an unchecked RuntimeException, because load
            // declares no checked exceptions.
            throw new RuntimeException(e);
        }
        // Returns null when the selected key has never been stored.
        return preferences.get(key);
    }
}
