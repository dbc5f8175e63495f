package app.community.join;

// Composable lambda instances together with their group keys.
public abstract class SubscriptionKeys {
    public static final androidx.compose.runtime.internal.ComposableLambda demandPopupKey;
    public static final androidx.compose.runtime.internal.ComposableLambda demandStateKey;

    static {
        PopupContent demandPopup = PopupContent.demandPopup;
        demandPopupKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1356573565, false, demandPopup);
        // demandStateKey composes the two-button dialog content, while demandPopupKey wraps the
        // demand text popup.
        PopupDialogContent twoButton = PopupDialogContent.TwoButton;
        demandStateKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(752547881, false,
                (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> {
                    PopupDialogContentKt.PopupDialogContent(twoButton, composer, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
