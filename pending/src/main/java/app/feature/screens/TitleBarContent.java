package app.feature.screens;

import androidx.compose.runtime.Composer;
import app.community.ui4.CommunityScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.R;
import app.ui.compose5.t3_2;

/**
 * Stateless title content showing the talrarel string; one shared instance serves every caller.
 */
public final class TitleBarContent implements Function2 {
    public static final TitleBarContent instance = new TitleBarContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        // With low bits equal to 2 and skipping allowed, nothing changed, so the text is not
        // emitted again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            t3_2.b(CommunityScreensKt.stringResource(R.string.talrarel, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
