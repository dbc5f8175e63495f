/*
 * Holds two shared, untracked ComposableLambda objects: EMAIL_VERIFICATION composes the email
 * verification request, and HOW_TO_VERIFICATION composes the how-to text in the theme text color.
 */
package popup;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class VerificationPopupHolder {
    public static final ComposableLambda emailVerificationContent = ComposableLambdaKt.composableLambdaInstance(-1588544847, false, PopupContent.EMAIL_VERIFICATION);
    public static final ComposableLambda howToVerificationContent = ComposableLambdaKt.composableLambdaInstance(-249781424, false, PopupContent.HOW_TO_VERIFICATION);
}
