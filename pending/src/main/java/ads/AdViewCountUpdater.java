/*
 * A two-argument suspend lambda that reacts to each AdEvent for an OfferwallController. Show,
 * closed, timeout and failed events clear the controller's offerwallReady flag. An impression
 * event instead adds one to the "ADS_VIEW_COUNT" integer in the user repository's local preference
 * store. Any other event type changes nothing, and every path returns Unit.
 */
package ads;

import core.Unit;
import app.coroutines2.Continuation2;
import datasource.LocalDataSource;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import preferences.PreferenceStore;
import app.galnenor.ui.ArtistSelectionScreenKt;
import suspension.SuspendLambda;
import users.UserRepository;

public final class AdViewCountUpdater extends SuspendLambda implements Function2 {
    public Object event;
    public final OfferwallController state;

    public AdViewCountUpdater(OfferwallController state, Continuation2 completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        AdViewCountUpdater adViewCountUpdater = new AdViewCountUpdater(this.state, completion);
        adViewCountUpdater.event = value;
        return adViewCountUpdater;
    }

    @Override
    public final Object invoke(Object event, Object completion) {
        // The event is cast to AdEvent here, so a value of another type fails with
        // ClassCastException before any handling.
        AdViewCountUpdater adViewCountUpdater = (AdViewCountUpdater) create((AdEvent) event, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is ignored and Unit is always returned.
        adViewCountUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resume value goes through ArtistSelectionScreenKt.throwIfResultFailed before the
        // event is read.
        ArtistSelectionScreenKt.throwIfResultFailed(result);
        AdEvent adEvent = (AdEvent) this.event;
        if (!(adEvent instanceof AdShowEvent) && !(adEvent instanceof AdClosedEvent) && !(adEvent instanceof AdTimeoutEvent) && !(adEvent instanceof AdFailedEvent)) {
            if (adEvent instanceof AdImpressionEvent) {
                UserRepository userRepository = this.state.userRepository;
                // The count is read with a default of 0, so the first impression on a store
                // without the key writes 1; otherwise a stored 41 becomes 42.
                int adsViewCount = ((PreferenceStore) userRepository.localDataSource.preferenceStore).prefs.getInt("ADS_VIEW_COUNT", 0);
                LocalDataSource localDataSource = userRepository.localDataSource;
                // Restart the count instead of overflowing
                if (adsViewCount == Integer.MAX_VALUE) {
                    ((PreferenceStore) localDataSource.preferenceStore).prefs.edit().putInt("ADS_VIEW_COUNT", 1).apply();
                } else {
                    ((PreferenceStore) localDataSource.preferenceStore).prefs.edit().putInt("ADS_VIEW_COUNT", adsViewCount + 1).apply();
                }
            }
        } else {
            // Show, closed, timeout and failed events all land here.
            this.state.offerwallReady = false;
        }
        return Unit.INSTANCE;
    }
}
