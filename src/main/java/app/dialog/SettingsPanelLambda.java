/*
 * Draws a status dialog whose action row holds a primary and a secondary button. Each invoke
 * either skips, or builds the buttons from the captured actions and callbacks and passes them with
 * the header, content, info and code to showStatusDialogContent.
 */
package app.dialog;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.game.GameScreenLambda;
import app.ui.screens2.ScreensKt;
import androidx.compose.runtime.Composer;
import dialog.StatusKind;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsPanelLambda implements Function2 {
    public final ComposableLambda content;
    public final Integer code;
    public final StatusKind info;
    public final Function0 onPrimary;
    public final ComposableLambda primaryAction;
    public final Function0 onSecondary;
    public final ComposableLambda secondaryAction;
    public final ComposableLambda header;

    public SettingsPanelLambda(ComposableLambda header, ComposableLambda content, StatusKind info, Integer code, ComposableLambda primaryAction, ComposableLambda secondaryAction, Function0 onPrimary, Function0 onSecondary) {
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
        // Draws unless the low two bits of changedArg equal 2 and the composer reports that it is
        // skipping; in that case it skips the group.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
            // Both action lambdas and both callbacks go into one button-row lambda, so the
            // scaffold gets them as a single actions slot.
            GameScreenLambda buttons = new GameScreenLambda(this.primaryAction, this.secondaryAction, this.onPrimary, this.onSecondary, 5);
            // The remembered lambda adapts buttons to a Function2 that returns Unit. The scaffold
            // calls it with its own composer and changed flags.
            ComposableLambda actions = ComposableLambdaKt.rememberComposableLambda(653864899, true, (Function2<Composer, Integer, Unit>) (c, changed) -> { buttons.invoke(c, changed); return Unit.INSTANCE; }, composer, 54);
            // The status dialog's scaffold is ScreensKt.showStatusDialogContent (title, text, kind, icon, content); $default 1: no modifier.
            ScreensKt.showStatusDialogContent(null, (Function2) this.header, (Function2) this.content, this.info, this.code, (Function2) actions, composer, 196608, 1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
