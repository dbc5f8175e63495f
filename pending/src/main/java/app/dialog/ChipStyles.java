/*
 * Exposes two composable lambdas, one wrapping the cancel dialog body and one the confirm dialog
 * footer. The static block builds three more lambdas (the alternate title, the alternate
 * description and the ad dialog body) without storing them.
 */
package app.dialog;

import app.compose.util.ComposableLambda;

public abstract class ChipStyles {
    public static final ComposableLambda cancelChip = new ComposableLambda(2128286490, DialogActionContent.CancelDialogBody, false);
    public static final ComposableLambda footerChip = new ComposableLambda(948422501, DialogActionContent.ConfirmDialogFooter, false);

    static {
        new ComposableLambda(1477405740, PreviewLambda.TITLE_TEXT_ALT, false);
        new ComposableLambda(-698510581, PreviewLambda.DESCRIPTION_TEXT_ALT, false);
        new ComposableLambda(-2051729953, DialogActionContent.AdDialogBody, false);
    }
}
