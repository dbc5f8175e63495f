/*
 * A stateless composable body that shows the reply string resource as text. A single shared
 * instance is kept in instance, and ReplyLambdas wraps it.
 */
package app.comment.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.R;
import androidx.compose.runtime.Composer;

public final class ReplyTextLambda implements Function2 {
    public static final ReplyTextLambda instance = new ReplyTextLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Runs when the low two bits of the changed value are not 2 or the composer cannot
            // skip. The string is looked up through the composer on every such pass.
            app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.reply, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
