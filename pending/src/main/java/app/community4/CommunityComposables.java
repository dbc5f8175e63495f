/*
 * Builds at class load an l1.b_2 over CommunityScreenLambda.CloseDialogContent, kept in
 * communityTitleContent, and a second one over CommunityContent.
 */
package app.community4;

public abstract class CommunityComposables {

    public static final l1.b_2 communityTitleContent;

    static {
        CommunityScreenLambda communityScreenLambda = CommunityScreenLambda.CloseDialogContent;
        communityTitleContent = new l1.b_2(-899530390, communityScreenLambda, false);
        CommunityScreenLambda communityScreenLambda2 = CommunityScreenLambda.CommunityContent;
        new l1.b_2(148052746, communityScreenLambda2, false);
    }
}
