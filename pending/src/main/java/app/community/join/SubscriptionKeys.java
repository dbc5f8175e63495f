package app.community.join;

// Composable lambda instances together with their group keys.
public abstract class SubscriptionKeys {
    public static final l1.b_2 demandPopupKey;
    public static final l1.b_2 demandStateKey;

    static {
        PopupContent demandPopup = PopupContent.demandPopup;
        demandPopupKey = new l1.b_2(1356573565, demandPopup, false);
        // demandStateKey wraps the two-button dialog content, while demandPopupKey wraps the
        // demand text popup.
        PopupDialogContent twoButton = PopupDialogContent.TwoButton;
        demandStateKey = new l1.b_2(752547881, twoButton, false);
    }
}
