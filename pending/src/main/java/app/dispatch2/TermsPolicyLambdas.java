package app.dispatch2;

import app.compose.util.ComposableLambda;

public abstract class TermsPolicyLambdas {
    /**
     * Single wrapper around the shared TermsPolicyContent, built once when the class loads.
     */
    public static final ComposableLambda termsPolicyText = new ComposableLambda(2051005917, TermsPolicyContent.INSTANCE, false);
}
