package popup;

import app.compose.util.ComposableLambda;

/**
 * Holds the email verification and how-to verification body lambdas, each created once.
 */
public abstract class VerificationPopupHolder {
    public static final ComposableLambda emailVerificationContent = new ComposableLambda(-1588544847, PopupContent.EMAIL_VERIFICATION, false);
    public static final ComposableLambda howToVerificationContent = new ComposableLambda(-249781424, PopupContent.HOW_TO_VERIFICATION, false);
}
