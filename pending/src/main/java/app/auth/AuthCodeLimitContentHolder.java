package app.auth;

import app.compose.util.ComposableLambda;

public abstract class AuthCodeLimitContentHolder {
    /**
     * Wraps the shared instance once, so every caller reuses the same lambda.
     */
    public static final ComposableLambda content = new ComposableLambda(-1573831581, AuthCodeLimitContent.INSTANCE, false);
}
