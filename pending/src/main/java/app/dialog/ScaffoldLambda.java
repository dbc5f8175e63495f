/*
 * Draws a status dialog scaffold from a captured top bar, content, info, code and footer. Each
 * invocation either skips or passes these fields to StatusDialogScaffold.
 */
package app.dialog;

import app.compose.util.ComposableLambda;
import app.compose.util.ComposeUtils;
import app.ui.screens2.ScreensKt;
import compose.runtime.internal.Composer;
import functions.Function0;
import functions.SuspendFunction2;
import lang.Unit;
import school.SchoolScreenLambda4;

public final class ScaffoldLambda implements SuspendFunction2 {
    public final ComposableLambda footer;
    public final Integer code;
    public final DialogInfo info;
    public final Function0 onDismiss;
    public final SuspendFunction2 topBar;
    public final SuspendFunction2 content;

    public ScaffoldLambda(SuspendFunction2 topBar, SuspendFunction2 content, DialogInfo info, Integer code, ComposableLambda footer, Function0 onDismiss) {
        this.topBar = topBar;
        this.content = content;
        this.info = info;
        this.code = code;
        this.footer = footer;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Draws unless the low two bits of changedArg equal 2 and the composer is skipping.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
            // The footer slot gets a lambda built from both footer and onDismiss, not footer
            // alone, so the dismiss callback reaches the footer.
            ComposableLambda footerContent = ComposeUtils.rememberComposableLambda(-632801225, composer, new SchoolScreenLambda4(18, this.footer, this.onDismiss));
            ScreensKt.StatusDialogScaffold(null, this.topBar, this.content, this.info, this.code, footerContent, composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
