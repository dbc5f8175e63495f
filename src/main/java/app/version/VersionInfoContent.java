/*
 * A stateless composable body that shows the version_info string resource as text, shared through
 * the single instance.
 */
package app.version;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.R;
import androidx.compose.runtime.Composer;

public final class VersionInfoContent implements Function2 {
    public static final VersionInfoContent instance = new VersionInfoContent();

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Skips only when the low two changed bits equal 2 and the composer allows skipping:
        // changed 2 skips while skipping, and changed 3 or 0 always draws.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.version_info, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
