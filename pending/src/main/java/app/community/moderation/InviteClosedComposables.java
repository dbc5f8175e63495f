/*
 * Builds, once when the class loads, two shared ComposableLambda holders for the invitation-closed
 * popup. cancelTitleComposable draws the invite_popup_cancel_title string through
 * InvitePopupContent branch 3, and closedBodyComposable draws the themed closed-body text through
 * branch 2.
 */
package app.community.moderation;

import app.compose.util.ComposableLambda;

public abstract class InviteClosedComposables {
    public static final ComposableLambda cancelTitleComposable;
    public static final ComposableLambda closedBodyComposable;

    static {
        cancelTitleComposable = new ComposableLambda(
                735675220,
                InvitePopupContent.INSTANCE$3,
                false
        );
        closedBodyComposable = new ComposableLambda(
                51444915,
                InvitePopupContent.INSTANCE$2,
                false
        );
    }
}
