package app.dialog;

import app.compose.util.ComposableLambda;
import app.compose.util.ComposeUtils;
import app.ui.game.GameScreenLambda;
import app.ui.screens2.ScreensKt;
import compose.runtime.internal.Composer;
import functions.Function0;
import functions.SuspendFunction2;
import lang.Unit;

/**
 * Draws the status dialog scaffold, with both actions and their callbacks bundled into one actions
 * slot.
 */
public final class SettingsPanelLambda implements SuspendFunction2 {
    public final ComposableLambda content;
    public final Integer code;
    public final DialogInfo info;
    public final Function0 onPrimary;
    public final ComposableLambda primaryAction;
    public final Function0 onSecondary;
    public final ComposableLambda secondaryAction;
    public final ComposableLambda header;

    public SettingsPanelLambda(ComposableLambda header, ComposableLambda content, DialogInfo info, Integer code, ComposableLambda primaryAction, ComposableLambda secondaryAction, Function0 onPrimary, Function0 onSecondary) {
        this.header = header;
        this.content = content;
        this.info = info;
        this.code = code;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Low bits of 2 mean no input changed; if the composer is also skipping, the group is
        // skipped rather than redrawn.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.isSkipping()) {
            // The wrapper takes both action contents first, then both callbacks, in that order.
            ComposableLambda actions = ComposeUtils.rememberComposableLambda(653864899, composer, new GameScreenLambda(this.primaryAction, this.secondaryAction, this.onPrimary, this.onSecondary, 5));
            ScreensKt.StatusDialogScaffold(null, this.header, this.content, this.info, this.code, actions, composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
