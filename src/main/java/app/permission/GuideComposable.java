/*
 * Composable content used as a two-argument function of a Composer and a change mask. Variant 0
 * emits nothing, and variant 1 shows the guide_app_access_permission string as text. The two
 * static fields hold one instance of each.
 */
package app.permission;



import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kr.landebex.solroro.R;

import kotlin.Unit;

public final class GuideComposable implements Function2 {
    public static final GuideComposable guideContent;
    public static final GuideComposable passthroughContent;
    public final int variant;

    static {
        passthroughContent = new GuideComposable(0);
        guideContent = new GuideComposable(1);
    }

    public GuideComposable(int i) {
        this.variant = i;
    }

    @Override // app.functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 takes the default branch, so only 0 draws nothing.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                // The group is skipped only when the low two bits of the mask equal 2 and the
                // composer is skipping. For example, a mask of 2 while skipping skips the group,
                // while a mask of 0 always reaches the text.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.guide_app_access_permission, composer, 0);
                    app.ui.compose5.TextBridge.text(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
