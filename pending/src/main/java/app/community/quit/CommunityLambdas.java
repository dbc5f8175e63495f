/*
 * Wraps the two community dialog bodies as composable lambdas when the class loads, keeping only
 * the leave-title wrapper in a field.
 */
package app.community.quit;

import app.compose.util.ComposableLambda;

public abstract class CommunityLambdas {
    public static final ComposableLambda leaveTitleComposable;

    static {
        leaveTitleComposable = new ComposableLambda(1133412231, CommunityDialogLambda.LEAVE_TITLE, false);
        new ComposableLambda(-1181571419, CommunityDialogLambda.INSTANCE, false);
    }
}
