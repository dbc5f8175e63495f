/*
 * Wraps the two shared PlayServicesDialog instances as untracked composable lambdas with fixed
 * group keys, both created when the class initialises: errorDialogKey shows the plain error text
 * and linkDialogKey the linked message.
 */
package app.signin;

// Composable lambda instances together with their group keys.
public abstract class PlayServicesDialogKeys {
    public static final androidx.compose.runtime.internal.ComposableLambda errorDialogKey;
    public static final androidx.compose.runtime.internal.ComposableLambda linkDialogKey;

    static {
        PlayServicesDialog errorDialog = PlayServicesDialog.errorDialog;
        errorDialogKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(881095284, false, errorDialog);
        PlayServicesDialog linkDialog = PlayServicesDialog.linkDialog;
        linkDialogKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-775910957, false, linkDialog);
    }
}
