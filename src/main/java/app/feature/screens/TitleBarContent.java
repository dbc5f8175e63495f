/*
 * Composable content that shows the talrarel string resource as text, skipping itself when Compose
 * reports that nothing changed.
 */
package app.feature.screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kr.landebex.solroro.R;

/**
 * Stateless title content showing the talrarel string; one shared instance serves every caller.
 */
public final class TitleBarContent implements Function2 {
    public static final TitleBarContent instance = new TitleBarContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        // Low two flag bits equal to 2, together with a composer that allows skipping, mean the
        // earlier output can be kept, so the group is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Mask 131070 sets bits 1 to 16 and leaves bit 0 clear, so only the text is taken as
            // given and the remaining parameters keep their defaults.
            app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.talrarel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
