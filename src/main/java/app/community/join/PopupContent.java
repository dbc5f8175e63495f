/*
 * Renders one of three fixed popup messages as composable text. The message is chosen by classId,
 * and the class is shared through three static instances. invoke casts its arguments to a Composer
 * and a Number, skips when it is allowed to, and otherwise resolves a string resource and hands it
 * to TextBridge.text with default values for every other parameter.
 */
package app.community.join;

import kr.landebex.solroro.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PopupContent
        implements Function2 {
    public final int classId;
    /**
     * Instances 0, 1 and 2 map to the congratulations, demand and awaiting messages in invoke; any
     * classId outside these also shows the awaiting message.
     */
    public static final PopupContent congratulationsPopup = new PopupContent(0);
    public static final PopupContent demandPopup = new PopupContent(1);
    public static final PopupContent awaitingPopup = new PopupContent(2);

    public PopupContent(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                Number num = (Number) changedArg;
                // Skip when nothing changed and the composer allows skipping.
                if ((num.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The null and zero arguments and the trailing 131070 are passed unchanged;
                    // the three branches make the same call and differ only in the resource id.
                    app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.popup_congratulations_join_official,
                            composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                Number num2 = (Number) changedArg;
                if ((num2.intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.demand_community_subscription,
                            composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            // Covers classId 2 and any other value outside 0 and 1.
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                Number num3 = (Number) changedArg;
                if ((num3.intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.awaiting_subscription,
                            composer3, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
