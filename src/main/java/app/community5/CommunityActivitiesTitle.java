/*
 * Stateless composable body that looks up R.string.my_community_activities with stringResource on
 * each drawing call and shows it through TextBridge.text.
 */
package app.community5;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.R;

public final class CommunityActivitiesTitle implements Function2 {
    /**
     * One shared instance is enough because the class has no fields; CommunityTitleLambdaCache
     * wraps it.
     */
    public static final CommunityActivitiesTitle INSTANCE = new CommunityActivitiesTitle();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Drawing is skipped when the low two bits equal 2 and composer.getSkipping() holds.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Apart from the string, the composer and the trailing 131070, every argument is null,
            // zero or false.
            app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.my_community_activities, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
