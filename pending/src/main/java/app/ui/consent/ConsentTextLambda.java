package app.ui.consent;

import base.Unit;
import functions.SuspendFunction2;
import kr.landebex.solroro.R;
import app.community.ui4.CommunityScreensKt;
import compose.runtime.internal.Composer;
import app.ui.compose5.SolroroText;

/**
 * Stateless body that shows the project policy consent string. Callers share the single instance.
 */
public final class ConsentTextLambda implements SuspendFunction2 {
    public static final ConsentTextLambda instance = new ConsentTextLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            // On skip, the composer jumps past this group without resolving the string.
            composer.skipToGroupEnd();
        } else {
            SolroroText.show(CommunityScreensKt.stringResource(R.string.project_policy_consent, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
