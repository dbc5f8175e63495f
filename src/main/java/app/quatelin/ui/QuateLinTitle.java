/*
 * Composable lambda body that shows the podo_game string as text, and skips drawing when its
 * changed flags and the composer allow the group to be reused.
 */
package app.quatelin.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kr.landebex.solroro.R;



import androidx.compose.runtime.Composer;

public final class QuateLinTitle implements Function2 {
    /**
     * Holds no state, so this single instance serves every caller; QuateLinTitleLambdas wraps it.
     */
    public static final QuateLinTitle instance = new QuateLinTitle();

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // nothing changed and the composer may skip: reuse the previous result
        if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.podo_game, composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
