/*
 * Composable body that shows the make_community string resource through TextBridge.text; one
 * shared instance lives in INSTANCE.
 */
package app.ui.action;

import kr.landebex.solroro.R;


public final class MakeCommunityTitleLambda implements kotlin.jvm.functions.Function2 {
    public static final MakeCommunityTitleLambda INSTANCE = new MakeCommunityTitleLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The body is skipped when the changed int's low two bits equal 2 and the composer is
        // skipping. For example, 6 & 3 = 2 can skip, while 7 & 3 = 3 always draws.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.make_community, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
