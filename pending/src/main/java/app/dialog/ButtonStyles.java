/*
 * Exposes one composable lambda built on the confirm dialog content. The static block builds two
 * preview text lambdas and keeps neither.
 */
package app.dialog;

import app.compose.util.ComposableLambda;

public abstract class ButtonStyles {
    public static final ComposableLambda primary = new ComposableLambda(-1058309145, DialogActionContent.ConfirmDialogContent, false);

    static {
        new ComposableLambda(-1201261946, PreviewLambda.TITLE_TEXT, false);
        new ComposableLambda(917789029, PreviewLambda.DESCRIPTION_TEXT, false);
    }
}
