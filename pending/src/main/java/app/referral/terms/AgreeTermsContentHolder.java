/*
 * Wraps AgreeTermsContent once in a static ComposableLambda under a fixed key.
 */
package app.referral.terms;

import app.compose.util.ComposableLambda;

public abstract class AgreeTermsContentHolder {
    public static final ComposableLambda content = new ComposableLambda(-2146428263, AgreeTermsContent.INSTANCE, false);
}
