package app.postdetail;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.community2.Community;
import app.community2.CommunityPostDetail;
import app.community2.CommunityRole;
import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;
import app.payment.ui.UiComposablesKt;
import app.ui.compose4.ScheduleUiKt;
import common.AnimatorAttrs;
import common.CommunityPostsDetailTab;
import kr.landebex.solroro.MainActivity;
import kr.landebex.solroro.R;
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment;
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailViewModel;
import nav.NavController2;
import util.ToStringHelper;

/**
 * One listener class for the post detail screen's buttons, with kind picking the action. Kind 0
 * goes back, 1 shares, 2 opens post actions, and 3 starts the view model's handler. Every other
 * value leaves for the community screen.
 */
public final class PostDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final CommunityPostsDetailFragment fragment;

    public PostDetailClickListener(CommunityPostsDetailFragment communityPostsDetailFragment, int i) {
        this.kind = i;
        this.fragment = communityPostsDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        CommunityPostsDetailFragment communityPostsDetailFragment = this.fragment;
        switch (i) {
            case 0:
                CommunityPostsDetailTab[] communityPostsDetailTabArr = CommunityPostsDetailFragment.bindingDelegates;
                AddressFormKt.checkParameterNotNull(communityPostsDetailFragment, "this$0");
                // Delegates to the activity's back-press dispatcher, so registered back callbacks
                // get the first chance to handle it.
                communityPostsDetailFragment.requireActivity().getOnBackPressedDispatcher().c();
                return;
            case 1:
                CommunityPostsDetailTab[] communityPostsDetailTabArr2 = CommunityPostsDetailFragment.bindingDelegates;
                AddressFormKt.checkParameterNotNull(communityPostsDetailFragment, "this$0");
                CommunityPostDetail communityPostDetail = (CommunityPostDetail) communityPostsDetailFragment.getViewModel().author.d();
                // The share text falls back to an empty string when no post detail is loaded or it
                // has no share link, so the share job never receives null.
                String str = "";
                if (communityPostDetail != null) {
                    String str2 = communityPostDetail.shareLink;
                    if (str2 != null) {
                        str = str2;
                    }
                }
                LifecycleOwner viewLifecycleOwner = communityPostsDetailFragment.getViewLifecycleOwner();
                AddressFormKt.checkNotNullMessage(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                // The job runs in the view's lifecycle scope, not the fragment's, so it is bound
                // to the current view.
                CoroutineLauncher.launch(ScheduleUiKt.getLifecycleScope(viewLifecycleOwner), null, 0, new ShareTextJob(communityPostsDetailFragment, str, null), 3);
                return;
            case 2:
                CommunityPostsDetailTab[] communityPostsDetailTabArr3 = CommunityPostsDetailFragment.bindingDelegates;
                AddressFormKt.checkParameterNotNull(communityPostsDetailFragment, "this$0");
                Community community = (Community) communityPostsDetailFragment.getViewModel().category.d();
                // Nothing happens until the community and its grade are both loaded; a null at
                // either step makes the click a no-op.
                if (community != null) {
                    CommunityRole communityRole = community.grade;
                    if (communityRole != null) {
                        communityPostsDetailFragment.onPostActionClicked(communityRole);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                CommunityPostsDetailTab[] communityPostsDetailTabArr4 = CommunityPostsDetailFragment.bindingDelegates;
                AddressFormKt.checkParameterNotNull(communityPostsDetailFragment, "this$0");
                CommunityPostsDetailViewModel viewModel = communityPostsDetailFragment.getViewModel();
                // Runs in the view model's scope, so the work is not bound to this view's
                // lifecycle.
                CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(viewModel), null, 0, new PostDetailEventHandler(viewModel, null), 3);
                return;
            default:
                CommunityPostsDetailTab[] communityPostsDetailTabArr5 = CommunityPostsDetailFragment.bindingDelegates;
                AddressFormKt.checkParameterNotNull(communityPostsDetailFragment, "this$0");
                // These four destinations are hidden before the tab switch and navigation below.
                AnimatorAttrs.findNavigationController(communityPostsDetailFragment).setVisible(R.id.bottomSheetPlay, false);
                AnimatorAttrs.findNavigationController(communityPostsDetailFragment).setVisible(R.id.bottomSheetMusic, false);
                AnimatorAttrs.findNavigationController(communityPostsDetailFragment).setVisible(R.id.bottomPanelPurchaseTicket, false);
                AnimatorAttrs.findNavigationController(communityPostsDetailFragment).setVisible(R.id.playerShowStreamInfoDialog, false);
                FragmentActivity activity = communityPostsDetailFragment.getActivity();
                // The tab is switched only when hosted by MainActivity; any other host skips
                // straight to navigation.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.selectBottomTab(2);
                }
                long communityId = communityPostsDetailFragment.getCommunityId();
                NavController2 findNavigationController = AnimatorAttrs.findNavigationController(communityPostsDetailFragment);
                // The target receives communityId plus fromChannel set to 0.
                Bundle bundleWithLong = ToStringHelper.bundleWithLong(findNavigationController, "communityId", communityId);
                bundleWithLong.putInt("fromChannel", 0);
                findNavigationController.navigate(2131361875, bundleWithLong, null);
                return;
        }
    }
}
