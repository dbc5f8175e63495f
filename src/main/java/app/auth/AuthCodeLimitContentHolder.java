/*
 * Creates the AuthCodeLimitContent lambda once as a static ComposableLambda under a fixed key,
 * with its tracked argument set to false.
 */
package app.auth;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AuthCodeLimitContentHolder {
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-1573831581, false, AuthCodeLimitContent.INSTANCE);
}
