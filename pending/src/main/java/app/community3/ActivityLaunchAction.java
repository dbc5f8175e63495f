/*
 * When invoked, this no-argument callback launches one coroutine job in the stored scope and picks
 * the block type by classId. A classId of 0 builds ElementName2, 1 builds CommunityPostSender, and
 * any other value builds ArtistInfo, each from the session, the activity and the event id. A null
 * activity launches nothing, and every branch returns Unit.
 */
package app.community3;

import android.app.Activity;
import app.chat.CommunityPostSender;
import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineScope;
import app.event.editor.ArtistInfo;
import app.deeplink.DeepLinkHandler;
import functions.Function0;
import lang.Unit;

public final class ActivityLaunchAction implements Function0 {
    /**
     * Selects the branch in invoke. Any value other than 0 or 1 reaches the default branch, so an
     * id outside that range still launches ArtistInfo.
     */
    public final int classId;
    public final Activity $activity;
    public final String $eventId;
    public final CoroutineScope $scope;
    public final DeepLinkHandler $session;

    public ActivityLaunchAction(Activity activity, CoroutineScope scope, DeepLinkHandler session, String eventId, int i) {
        this.classId = i;
        this.$activity = activity;
        this.$scope = scope;
        this.$session = session;
        this.$eventId = eventId;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0: {
                Activity activity = this.$activity;
                // Only the activity is checked for null. With a null activity the call does
                // nothing, returns Unit as usual, and gives no sign that no job started.
                if (activity != null) {
                    CoroutineBuilders.launch(this.$scope, null, null, new ElementName2(this.$session, activity, this.$eventId, null), 3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Activity activity = this.$activity;
                if (activity != null) {
                    CoroutineBuilders.launch(this.$scope, null, null, new CommunityPostSender(this.$session, activity, this.$eventId, null), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                Activity activity = this.$activity;
                if (activity != null) {
                    CoroutineBuilders.launch(this.$scope, null, null, new ArtistInfo(this.$session, activity, this.$eventId, null), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
