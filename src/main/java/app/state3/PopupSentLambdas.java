/*
 * Holds one static composable lambda wrapping PopupGiftContent.popupSent, built once when the
 * class initializes.
 */
package app.state3;

public abstract class PopupSentLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda popupSentLambda =
           androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1545994504, false, PopupGiftContent.popupSent);
}
