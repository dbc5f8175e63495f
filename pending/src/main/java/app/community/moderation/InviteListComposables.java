/*
 * Creates, when the class loads, the ComposableLambda holders used by the invitation list screen.
 * communityInvitationComposable draws the community_invitation title through InvitePopupContent
 * branch 5, and inviteListComposable wraps EmptyInvitationItem.INSTANCE.
 */
package app.community.moderation;

import app.compose.util.ComposableLambda;

public abstract class InviteListComposables {
    public static final ComposableLambda communityInvitationComposable;
    public static final ComposableLambda inviteListComposable;

    static {
        // Each holder is built once in the static initializer, so every caller shares the same
        // instance and its fixed key.
        communityInvitationComposable = new ComposableLambda(
                -520477615,
                InvitePopupContent.INSTANCE$5,
                false
        );
        inviteListComposable = new ComposableLambda(
                1855907911,
                EmptyInvitationItem.INSTANCE,
                false
        );
        new ComposableLambda(
                -1877848225,
                InvitePopupContent.INSTANCE$4,
                false
        );
        new ComposableLambda(
                -987627700,
                InvitePopupContent.INSTANCE$6,
                false
        );
    }
}
