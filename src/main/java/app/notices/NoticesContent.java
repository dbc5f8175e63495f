/*
 * Composable body that shows the notices string resource as text, or skips its group when nothing
 * requires it to be redrawn.
 */
package app.notices;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.R;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui.compose5.TextBridge;

public final class NoticesContent implements Function2 {
    public static final NoticesContent INSTANCE = new NoticesContent();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the low two flag bits equal 2 and the composer is
        // skipping. For example, flags 2 skip, and flags 3 redraw.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The string is resolved through stringResource on each composition, so it follows the
            // current configuration. The remaining text arguments are placeholders under the
            // closing mask.
            TextBridge.text(
                StringResources_androidKt.stringResource(R.string.notices, composer, 0),
                null,
                0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0,
                131070
            );
        }
        return Unit.INSTANCE;
    }
}
