/*
 * Suspend block that copies server addresses and a region from a DataStoreServerInfo into the
 * Preferences it receives. The info object is captured at construction and passed to each copy
 * that create makes. create binds the Preferences into L$0, and invoke runs invokeSuspend at once,
 * returning Unit. All seven writes happen in one call, with no suspension point between them.
 */
package app.user;

import co.SuspendFunction2;
import app.ui4.DialogComponents;
import app.flow4.PreferenceKey;
import app.flow4.Preferences;
import mn.Unit;
import rn.Continuation;
import app.coroutines2.CoroutineSingletons;
import tn.SuspendLambda;

public final class WriteUserStatusLambda extends SuspendLambda implements SuspendFunction2 {
    /**
     * Source of the seven stored values, shared by reference with every copy that create makes.
     */
    public final DataStoreServerInfo summary;
    public Object L$0;

    public WriteUserStatusLambda(DataStoreServerInfo dataStoreServerInfo, Continuation continuation) {
        super(2, continuation);
        this.summary = dataStoreServerInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WriteUserStatusLambda writeUserStatusLambda = new WriteUserStatusLambda(this.summary, continuation);
        writeUserStatusLambda.L$0 = obj;
        return writeUserStatusLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WriteUserStatusLambda writeUserStatusLambda = (WriteUserStatusLambda) create((Preferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        writeUserStatusLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any key is written.
        DialogComponents.throwIfFailure(obj);
        Preferences preferences = (Preferences) this.L$0;
        PreferenceKey preferenceKey = SettingsKeys.mainServerUrlKey;
        DataStoreServerInfo dataStoreServerInfo = this.summary;
        // Seven writes follow, one key for each field: the main, vote, community, punch, obriTec
        // and school URLs, then the region.
        preferences.set(preferenceKey, dataStoreServerInfo.mainServerUrl);
        preferences.set(SettingsKeys.voteServerUrlKey, dataStoreServerInfo.voteServerUrl);
        preferences.set(SettingsKeys.communityServerUrlKey, dataStoreServerInfo.communityServerUrl);
        preferences.set(SettingsKeys.punchServerUrlKey, dataStoreServerInfo.punchServerUrl);
        preferences.set(SettingsKeys.obriTecServerUrlKey, dataStoreServerInfo.obriTecServerUrl);
        preferences.set(SettingsKeys.schoolServerUrlKey, dataStoreServerInfo.schoolServerUrl);
        preferences.set(SettingsKeys.serverRegionKey, dataStoreServerInfo.serverRegion);
        return Unit.INSTANCE;
    }
}
