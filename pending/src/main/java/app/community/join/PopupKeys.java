package app.community.join;

// Composable lambda instances together with their group keys.
public abstract class PopupKeys {
    public static final l1.b_2 congratulationsKey;
    public static final l1.b_2 demandKey;

    static {
        PopupContent congratulationsPopup = PopupContent.congratulationsPopup;
        congratulationsKey = new l1.b_2(-1219291302, congratulationsPopup, false);
        // demandKey wraps PopupDialogContent.OneButton, not PopupContent.demandPopup, which
        // SubscriptionKeys wraps instead.
        PopupDialogContent oneButton = PopupDialogContent.OneButton;
        demandKey = new l1.b_2(1059210212, oneButton, false);
    }
}
