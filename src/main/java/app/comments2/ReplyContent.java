/*
 * Stateless composable body that draws the reply string resource through TextBridge.text; every
 * caller shares the one INSTANCE.
 */
package app.comments2;

import kr.landebex.solroro.R;


public final class ReplyContent implements kotlin.jvm.functions.Function2 {
    public static final ReplyContent INSTANCE = new ReplyContent();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing the check above: a change value of 6 gives 6 & 3 = 2 and skips when the
            // composer is skipping, while 7 gives 3 and always reaches this draw.
            app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.reply, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        }
        return kotlin.Unit.INSTANCE;
    }
}
