package app.notices;

import base.Unit;
import compose.runtime.internal.Composer;
import function.SuspendFunction2;
import kr.landebex.solroro.R;
import app.community.ui4.CommunityScreensKt;
import app.ui.compose5.StyledText;

/**
 * Stateless singleton that draws the notices title string as text.
 */
public final class NoticesContent implements SuspendFunction2 {
    public static final NoticesContent INSTANCE = new NoticesContent();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips only when the low two flag bits equal 2 and the composer allows skipping.
        // Otherwise it draws.
        if ((intValue & 3) == 2 && composer.canSkip()) {
            composer.skipGroup();
        } else {
            StyledText.Text(
                CommunityScreensKt.stringResource(R.string.notices, composer),
                null,
                0L, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0,
                131070
            );
        }
        return Unit.INSTANCE;
    }
}
