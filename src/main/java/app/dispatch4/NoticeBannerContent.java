/*
 * Compose content function, referenced by NoticeComposables.punchLambda, that shows the
 * punch_service string and the notices string joined by one space as a single text.
 */
package app.dispatch4;

import kr.landebex.solroro.R;

public final class NoticeBannerContent implements kotlin.jvm.functions.Function2 {
    /**
     * One shared instance. The function keeps no state, so every caller can reuse it.
     */
    public static final NoticeBannerContent instance = new NoticeBannerContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Skips the content when the low two changed bits equal 2 and composer.getSkipping() allows it.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both strings are resolved through stringResource during composition, so they follow
            // the current resources.
            String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.punch_service, composer, 0) + " " + androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.notices, composer, 0);
            app.ui.compose5.TextBridge.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
