/*
 * Builds two untracked composable lambda instances with fixed keys, once at class initialisation.
 * One wraps the shared congratulations popup; the other wraps a local lambda around the OneButton
 * dialog content.
 */
package app.community.join;

// Composable lambda instances together with their group keys.
public abstract class PopupKeys {
    public static final androidx.compose.runtime.internal.ComposableLambda congratulationsKey;
    public static final androidx.compose.runtime.internal.ComposableLambda demandKey;

    static {
        PopupContent congratulationsPopup = PopupContent.congratulationsPopup;
        congratulationsKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1219291302, false, congratulationsPopup);
        // demandKey composes PopupDialogContent for OneButton, not PopupContent.demandPopup, which
        // SubscriptionKeys wraps instead.
        PopupDialogContent oneButton = PopupDialogContent.OneButton;
        demandKey = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1059210212, false,
                (kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (composer, changed) -> {
                    // The changed argument is ignored, and 0 is always passed as the flags.
                    PopupDialogContentKt.PopupDialogContent(oneButton, composer, 0);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
