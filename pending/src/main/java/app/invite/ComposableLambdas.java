/*
 * Holds three composable lambda wrappers built once when the class loads. Each pairs a fixed
 * integer key with content taken from InviteScreenContent or InviteListEmptyItems, with false as
 * its last argument. The fields are final and set only in the static block, so every reader shares
 * the same wrapper instances.
 */
package app.invite;

import app.compose.util.ComposableLambda;

public abstract class ComposableLambdas {
    static {
        loadingLambda = new ComposableLambda(1592039995, InviteScreenContent.invitePageTitle, false);
        errorLambda = new ComposableLambda(1003664891, InviteListEmptyItems.emptyInviteItem, false);
        emptyLambda = new ComposableLambda(1601062047, InviteListEmptyItems.noSearchResultsItem, false);
        new ComposableLambda(1806282170, InviteScreenContent.emptySearchPage, false);
        new ComposableLambda(-168929375, InviteScreenContent.invitePageWithFilteredUsers, false);
        new ComposableLambda(-1283235108, InviteScreenContent.invitePageWithUsers, false);
        new ComposableLambda(1422633406, InviteScreenContent.searchPage, false);
    }

    public static final ComposableLambda loadingLambda;
    public static final ComposableLambda errorLambda;
    public static final ComposableLambda emptyLambda;
}
