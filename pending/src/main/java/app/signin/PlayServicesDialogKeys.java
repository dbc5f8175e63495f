package app.signin;

// Composable lambda instances together with their group keys.
public abstract class PlayServicesDialogKeys {
    public static final l1.b_2 errorDialogKey;
    public static final l1.b_2 linkDialogKey;

    static {
        // errorDialogKey wraps the plain error text, and linkDialogKey wraps the message with the
        // store link.
        PlayServicesDialog errorDialog = PlayServicesDialog.errorDialog;
        errorDialogKey = new l1.b_2(881095284, errorDialog, false);
        PlayServicesDialog linkDialog = PlayServicesDialog.linkDialog;
        linkDialogKey = new l1.b_2(-775910957, linkDialog, false);
    }
}
