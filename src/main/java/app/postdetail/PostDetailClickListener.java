/*
 * Handles the clicks of the post detail screen with one listener class whose kind, fixed when it
 * is created, picks the action. Kind 0 goes back, kind 1 shares the post's link, kind 2 opens the
 * post action flow for the member's grade, kind 3 starts a view-model job, and any other kind
 * jumps to the community home. Every branch works through the CommunityPostsDetailFragment it was
 * built with.
 */
package app.postdetail;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.community2.Community;
import app.community2.CommunityPostDetail;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel;
import kotlin.jvm.internal.Intrinsics;
import kr.landebex.solroro.MainActivity;
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment;
import network.community.model.MemberGrade;
import kr.landebex.solroro.R;

public final class PostDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final CommunityPostsDetailFragment fragment;

    public PostDetailClickListener(CommunityPostsDetailFragment communityPostsDetailFragment, int i) {
        this.kind = i;
        this.fragment = communityPostsDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CommunityPostsDetailFragment communityPostsDetailFragment = this.fragment;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(communityPostsDetailFragment, "this$0");
                // Goes through the activity's OnBackPressedDispatcher so registered back callbacks
                // run before the default back behaviour.
                communityPostsDetailFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(communityPostsDetailFragment, "this$0");
                CommunityPostDetail communityPostDetail = communityPostsDetailFragment.getPostDetailViewModel().getCategory().getValue();
                // Starts empty and stays empty when there is no post detail yet or it has no share
                // link, so sharing still runs.
                String shareText = "";
                if (communityPostDetail != null) {
                    String shareLink = communityPostDetail.shareLink;
                    if (shareLink != null) {
                        shareText = shareLink;
                    }
                }
                LifecycleOwner viewLifecycleOwner = communityPostsDetailFragment.getViewLifecycleOwner();
                Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // Copied to a final local so the lambda below can capture it.
                String text = shareText;
                // Runs on the view's lifecycle scope, so the share job is cancelled when the
                // fragment's view is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> ShareTextJobKt.shareText(communityPostsDetailFragment, text, continuation));
                return;
            case 2:
                Intrinsics.checkNotNullParameter(communityPostsDetailFragment, "this$0");
                Community community = communityPostsDetailFragment.getPostDetailViewModel().getDetail().getValue();
                // Nothing happens until both the community value and its member grade are loaded;
                // a click before then is dropped silently.
                if (community != null) {
                    MemberGrade communityRole = community.grade;
                    if (communityRole != null) {
                        communityPostsDetailFragment.onPostActionClicked(communityRole);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(communityPostsDetailFragment, "this$0");
                CommunityPostsDetailViewModel viewModel = communityPostsDetailFragment.getPostDetailViewModel();
                // Uses the view model's scope, so the PostDetailEventHandler job outlives the
                // fragment's view and ends only when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PostDetailEventHandler(viewModel, null));
                return;
            default:
                Intrinsics.checkNotNullParameter(communityPostsDetailFragment, "this$0");
                // The four bottom sheets are not hidden here.
                FragmentActivity activity = communityPostsDetailFragment.getActivity();
                // The tab is selected only when the host is MainActivity; under any other activity
                // the navigation below still happens.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.selectBottomTab(2);
                }
                long communityId = communityPostsDetailFragment.getCommunityId();
                NavController findNavigationController = FragmentKt.findNavController(communityPostsDetailFragment);
                Bundle bundleWithLong = new Bundle();
                bundleWithLong.putLong("communityId", communityId);
                // The destination receives both keys in one Bundle; fromChannel is always 0 from
                // this path.
                bundleWithLong.putInt("fromChannel", 0);
                // Navigates with no NavOptions, so the default navigation behaviour applies.
                findNavigationController.navigate(R.id.actionGlobal_nav_community_home, bundleWithLong, null);
                return;
        }
    }
}
