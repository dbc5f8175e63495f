/*
 * Holds two ComposableLambda instances for the cancel-invitation popup, built once in the static
 * initializer. cancelTitleComposable draws the cancel title through InvitePopupContent branch 1,
 * and cancelBodyComposable draws the themed body through branch 0.
 */
package app.community.moderation;

import app.compose.util.ComposableLambda;

public abstract class InvitePopupComposables {
    public static final ComposableLambda cancelTitleComposable;
    public static final ComposableLambda cancelBodyComposable;

    static {
        cancelTitleComposable = new ComposableLambda(
                205472660,
                InvitePopupContent.INSTANCE$1,
                false
        );
        cancelBodyComposable = new ComposableLambda(
                -478757645,
                InvitePopupContent.INSTANCE,
                false
        );
    }
}
