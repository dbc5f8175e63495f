/*
 * Click handler for one comment row, routing to the fragment held as the adapter's
 * itemClickCallbacks by a caseIndex fixed at construction. Indexes 0 and 1 both refresh the post
 * status with the comment; 2 reads the viewer's grade from the post detail and shows a join or
 * waiting dialog, or else a delete dialog for this comment; any other index opens the reply screen
 * for the comment. Each branch first checks the adapter and comment for null, then casts
 * itemClickCallbacks, so that must be a CommunityPostsDetailFragment.
 */
package app.postdetail;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import app.community2.Community;
import app.community2.CommunityComment;
import kotlin.jvm.internal.Intrinsics;
import network.community.model.MemberGrade;
import kr.landebex.solroro.dialog.community.CommunityDeleteDialog;
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment;
import kr.landebex.solroro.R;

public final class PostActionListener implements View.OnClickListener {

    /**
     * Picks the onClick branch; any value other than 0, 1 or 2 takes the default branch that opens
     * the reply screen.
     */
    public final int caseIndex;
    public final PostDetailAdapter owner;
    public final CommunityComment data;

    public PostActionListener(PostDetailAdapter owner, CommunityComment data, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int index = caseIndex;
        CommunityComment data = this.data;
        PostDetailAdapter owner = this.owner;

        // Stays null when the detail has no value, which sends branch 2 to the delete dialog.
        MemberGrade grade = null;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                CommunityPostsDetailFragment fragment = (CommunityPostsDetailFragment) owner.itemClickCallbacks;
                fragment.refreshPostStatus(data);
                return;

            case 1:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                CommunityPostsDetailFragment fragment2 = (CommunityPostsDetailFragment) owner.itemClickCallbacks;
                fragment2.refreshPostStatus(data);
                return;

            case 2:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                CommunityPostsDetailFragment fragment3 = (CommunityPostsDetailFragment) owner.itemClickCallbacks;
                fragment3.getClass();

                Community community = (Community) fragment3.getPostDetailViewModel().getDetail().getValue();
                if (community != null) {
                    grade = community.grade;
                }
                // index2 stays -1 for a null grade, and the switch map gives 0 for grades it does
                // not list; both reach default, so for example a null detail shows the delete
                // dialog, never a join dialog.
                int index2 = -1;
                if (grade != null) {
                    index2 = PostDetailCollector.PostDetailRoleSwitchMap.$SwitchMap$app$community2$CommunityRole[grade.ordinal()];
                }
                switch (index2) {
                    case 1:
                        // Grade None takes this join dialog with true as the third argument; grade
                        // Guest below passes false instead.
                        String confirm = fragment3.getString(R.string.community_join_message);
                        Intrinsics.checkNotNullExpressionValue(confirm, "getString(...)");
                        String message = fragment3.getString(R.string.community_join_button);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        fragment3.showConfirmDialog(confirm, message, true);
                        break;
                    case 2:
                        String confirm2 = fragment3.getString(R.string.community_waiting_message);
                        Intrinsics.checkNotNullExpressionValue(confirm2, "getString(...)");
                        String message2 = fragment3.getString(R.string.community_waiting_button);
                        Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
                        fragment3.showConfirmDialog(confirm2, message2, false);
                        break;
                    default:
                        String message3 = fragment3.getString(R.string.delete_comment_with_replies);
                        Intrinsics.checkNotNullExpressionValue(message3, "getString(...)");
                        // The listener is built with this comment and the fragment, tying the
                        // dialog's result to this row's comment.
                        PostDetailActions listener = new PostDetailActions(data, fragment3);
                        CommunityDeleteDialog dialog = new CommunityDeleteDialog(message3, listener);
                        dialog.show(fragment3.getChildFragmentManager(), "CommunityDeleteDialog");
                        // Returning here ends onClick just as the break in the other branches
                        // does.
                        return;
                }
                return;

            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                CommunityPostsDetailFragment fragment4 = (CommunityPostsDetailFragment) owner.itemClickCallbacks;
                fragment4.getClass();
                NavController navController = FragmentKt.findNavController(fragment4);
                NavDestination currentDestination = navController.getCurrentDestination();
                // Navigates only while the post detail screen is the current destination, so a
                // repeated click after leaving it does nothing.
                if (currentDestination != null && currentDestination.getId() == R.id.communityPostsDetailFragment) {
                    long communityId2 = fragment4.getCommunityId();
                    long postId2 = fragment4.getPostId();
                    int fromHome = fragment4.getArgs().fromHome;
                    Bundle argsBundle = new Bundle();
                    argsBundle.putLong("communityId", communityId2);
                    argsBundle.putLong("postId", postId2);
                    // Unlike the comment-screen bundle, this one carries replyId from the clicked
                    // comment and fromHome from the fragment's args, and no myGrade.
                    argsBundle.putLong("replyId", data.id);
                    argsBundle.putInt("fromHome", fromHome);
                    Bundle args = argsBundle;
                    navController.navigate(R.id.action_to_nav_community_comment_dep2, args, null);
                }
                return;
        }
    }
}
