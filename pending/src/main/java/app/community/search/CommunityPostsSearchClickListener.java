/*
 * Click handler for the community post search screen whose behaviour is fixed by the id given at
 * construction. Id 0 goes back through the activity's OnBackPressedDispatcher, and every other id
 * launches a SearchPostsFetcher on the view model's coroutine scope. It holds only the fragment
 * and the id, and reads the view model at click time, so it uses whichever instance the fragment
 * returns then.
 */
package app.community.search;

import android.view.View;

import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchFragment;
import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchViewModel;

import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;

import app.payment.ui.UiComposablesKt;

import extensions.CommunityPostsDetailTab;

public final class CommunityPostsSearchClickListener implements View.OnClickListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ CommunityPostsSearchFragment f$0;

    public /* synthetic */ CommunityPostsSearchClickListener(CommunityPostsSearchFragment communityPostsSearchFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = communityPostsSearchFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        CommunityPostsSearchFragment communityPostsSearchFragment = this.f$0;
        // Ids other than 0 and 1 fall to default, which does the same work as case 1, so ids 1 and
        // 2 behave alike.
        switch (i) {
            case 0:
                CommunityPostsDetailTab[] communityPostsDetailTabArr = CommunityPostsSearchFragment.delegatedProperties;
                AddressFormKt.checkParameterNotNull(communityPostsSearchFragment, "this$0");
                communityPostsSearchFragment.requireActivity().getOnBackPressedDispatcher().c();
                return;
            case 1:
                CommunityPostsDetailTab[] communityPostsDetailTabArr2 = CommunityPostsSearchFragment.delegatedProperties;
                AddressFormKt.checkParameterNotNull(communityPostsSearchFragment, "this$0");
                CommunityPostsSearchViewModel viewModel = communityPostsSearchFragment.getViewModel();
                // Each click starts a new launch, so repeated clicks can run several fetches side
                // by side.
                CoroutineLauncher.launch$default(UiComposablesKt.getViewModelCoroutineScope(viewModel), null, 0, new SearchPostsFetcher(viewModel, null), 3);
                return;
            default:
                CommunityPostsDetailTab[] communityPostsDetailTabArr3 = CommunityPostsSearchFragment.delegatedProperties;
                AddressFormKt.checkParameterNotNull(communityPostsSearchFragment, "this$0");
                CommunityPostsSearchViewModel viewModel2 = communityPostsSearchFragment.getViewModel();
                CoroutineLauncher.launch$default(UiComposablesKt.getViewModelCoroutineScope(viewModel2), null, 0, new SearchPostsFetcher(viewModel2, null), 3);
                return;
        }
    }
}
