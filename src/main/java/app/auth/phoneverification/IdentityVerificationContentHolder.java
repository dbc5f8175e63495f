/*
 * Creates one shared ComposableLambda during static initialisation, with the fixed key 1961336429
 * and tracking off, that wraps IdentityVerificationContent.INSTANCE so every caller reuses the
 * same instance.
 */
package app.auth.phoneverification;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holder for the identity verification composable lambda
 */
public abstract class IdentityVerificationContentHolder {
    public static final ComposableLambda identityVerificationContent = ComposableLambdaKt.composableLambdaInstance(1961336429, false, IdentityVerificationContent.INSTANCE);
}
