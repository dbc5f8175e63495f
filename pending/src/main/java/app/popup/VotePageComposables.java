package app.popup;

import app.compose.util.ComposableLambda;

public abstract class VotePageComposables {
    /**
     * One shared wrapper, so every composition reuses the same title lambda.
     */
    public static final ComposableLambda authTitleContent = new ComposableLambda(999658008, AuthTitleComposable.instance, false);
}
