/*
 * Flow collector for the post detail fragment whose reaction is chosen by caseIndex, one instance
 * per collected flow. Index 3 drops comments from blocked writers and submits the rest to the
 * comment adapter; index 4 shows a toast and broadcasts the updated post as a parcelable detail; 1
 * and 2 ignore the value and call handleEvent, which opens the edit screen or, by the viewer's
 * grade, shows a join dialog or opens the comment screen. emit returns Unit on every path and
 * never suspends.
 */
package app.postdetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import android.os.Bundle;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import app.community2.Community;
import app.community2.CommunityComment;
import network.community.model.MemberGrade;
import app.community2.CommunityPostDetail;
import app.obritec.ui2.AddressFormKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import kr.landebex.solroro.MainActivity;
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment;
import kr.landebex.solroro.R;

public final class PostDetailCollector implements FlowCollector<Object> {

    /**
     * Fixed at construction; it selects both emit's branch and handleEvent's branch, which share
     * the numbers 1 and 2.
     */
    public final int caseIndex;
    public final CommunityPostsDetailFragment fragment;

    public PostDetailCollector(CommunityPostsDetailFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        Unit unit = Unit.INSTANCE;
        int index = caseIndex;
        CommunityPostsDetailFragment fragment = this.fragment;
        // 1 opens the change screen, 2 handles a comment request, 3 submits comments and 4 reports a post
        // update; 0 (a campaign dialog) and any other index do nothing here.
        switch (index) {
            case 1:
                handleEvent();
                return unit;
            case 2:
                handleEvent();
                return unit;
            case 3:
                // The value must be a List of CommunityComment here; any other type fails the
                // cast.
                List<CommunityComment> list = (List) value;
                Iterable iterable = (Iterable) list;
                List list2 = new ArrayList();
                // Keep only comments whose writer is not in MainActivity.blockedUserIds
                for (Object item : iterable) {
                    Object obj = item;
                    CommunityComment it2 = (CommunityComment) obj;
                    // The blocked set is fetched again for each comment, and the writer id is
                    // boxed to Long to match its elements. E.g. writers 5, 7 and 9 with 7 blocked
                    // give a two-item list in the original order.
                    Set openedScreens = MainActivity.Helpers.getBlockedUserIds();
                    long userId = it2.writerId;
                    if (!openedScreens.contains(Long.valueOf(userId))) {
                        list2.add(obj);
                    }
                }
                List filteredList = list2;
                PostDetailAdapter adapter = fragment.getCommentAdapter();
                // The list is submitted with no commit callback.
                adapter.submitList(filteredList);
                return unit;
            case 4:
                CommunityPostDetail community = (CommunityPostDetail) value;
                // The toast is shown before the converted detail is broadcast; the value must be a
                // CommunityPostDetail.
                String string = fragment.getString(2132018010);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                fragment.showToast(string);
                fragment.broadcastPostUpdate(AddressFormKt.toParcelableDetail(community));
                return unit;
            default:
                return unit;
        }
    }

    /**
     * caseIndex 1 opens the change screen; 2 checks the role: a visitor or a waiting member gets the join
     * dialogs, a member the comment screen. Other indexes do nothing.
     */
    public final Object handleEvent() {
        Unit unit = Unit.INSTANCE;
        CommunityPostsDetailFragment fragment = this.fragment;
        switch (caseIndex) {
            case 1: {
                long communityId = fragment.getCommunityId();
                long postId = fragment.getPostId();
                // myGrade is the code of the view model's role, not the MemberGrade ordinal that
                // case 2 switches on.
                int myGrade = fragment.getPostDetailViewModel().getRole().getCode();
                NavController navController = FragmentKt.findNavController(fragment);
                // The bundle starts with communityId. postId and myGrade are added to it afterwards.
                Bundle args = new Bundle();
                args.putLong("communityId", communityId);
                args.putLong("postId", postId);
                args.putInt("myGrade", myGrade);
                // Unlike the comment route below, this navigate runs without checking the current
                // destination.
                navController.navigate(R.id.actionGlobal_nav_community_modify_post, args, null);
                return unit;
            }
            case 2:
                // The reply text is not reset here.
                Community community = (Community) fragment.getPostDetailViewModel().getDetail().getValue();
                MemberGrade grade = community != null ? community.grade : null;
                // index stays -1 for a null detail or grade, and the map gives 0 for unlisted
                // grades; both reach default and try to open the comment screen.
                int index = -1;
                if (grade != null) {
                    index = PostDetailRoleSwitchMap.$SwitchMap$app$community2$CommunityRole[grade.ordinal()];
                }
                switch (index) {
                    case 1:
                        String string = fragment.getString(R.string.community_join_message);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String string2 = fragment.getString(R.string.community_join_button);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        fragment.showConfirmDialog(string, string2, true);
                        break;
                    case 2:
                        String string3 = fragment.getString(R.string.community_waiting_message);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                        String string4 = fragment.getString(R.string.community_waiting_button);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                        fragment.showConfirmDialog(string3, string4, false);
                        break;
                    default:
                        // These values are read even when the destination check below fails and
                        // nothing is navigated.
                        long communityId2 = fragment.getCommunityId();
                        long postId2 = fragment.getPostId();
                        int myGrade2 = fragment.getPostDetailViewModel().getRole().getCode();
                        NavController navController2 = FragmentKt.findNavController(fragment);
                        NavDestination currentDestination = navController2.getCurrentDestination();
                        // Navigates only from the post detail screen, so a repeated event after
                        // leaving it does nothing.
                        if (currentDestination != null && currentDestination.getId() == R.id.communityPostsDetailFragment) {
                            Bundle argsBundle2 = new Bundle();
                            argsBundle2.putLong("communityId", communityId2);
                            argsBundle2.putLong("postId", postId2);
                            argsBundle2.putInt("myGrade", myGrade2);
                            Bundle args2 = argsBundle2;
                            navController2.navigate(R.id.actionToCommunityComment, args2, null);
                            break;
                        }
                        break;
                }
                return unit;
            default:
                return unit;
        }
    }

    /** The role's branch in handleEvent: a visitor (None) 1, a waiting member (Guest) 2. */
    public static final class PostDetailRoleSwitchMap {
        /**
         * Sized by the enum so every ordinal has a slot; unlisted grades keep 0, which handleEvent
         * treats as its default branch.
         */
        public static final int[] $SwitchMap$app$community2$CommunityRole = new int[MemberGrade.values().length];

        static {
            $SwitchMap$app$community2$CommunityRole[MemberGrade.None.ordinal()] = 1;
            $SwitchMap$app$community2$CommunityRole[MemberGrade.Guest.ordinal()] = 2;
        }
    }
}
