package app.auth.phoneverification;

/**
 * Holder for the identity verification composable lambda
 */
public abstract class IdentityVerificationContentHolder {
    /**
     * Wraps the stateless singleton content with a fixed integer key and false as the third
     * argument.
     */
    public static final l1.b_2 identityVerificationContent = new l1.b_2(1961336429, IdentityVerificationContent.INSTANCE, false);
}
