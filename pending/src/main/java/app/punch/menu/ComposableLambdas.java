/*
 * Holds two shared b_2 instances, each built from a fixed key, a lambda singleton and false.
 */
package app.punch.menu;

import app.compose.util.b_2;

public abstract class ComposableLambdas {
    public static final b_2 defaultLambda = new b_2(1686926563, EmailHelpMenuItem.INSTANCE, false);
    public static final b_2 skippableLambda = new b_2(-646820251, SkippableLambda.INSTANCE, false);
}
