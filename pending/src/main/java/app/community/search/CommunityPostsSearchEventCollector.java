/*
 * Collects five kinds of flow values for the post search fragment, with the constructor id
 * choosing the branch in emit. Id 0 takes a Boolean and on true shows a title dialog and resets
 * isLoading, id 2 shows the clean-campaign dialog with an integer under REMAIN_SECOND_KEY, and the
 * default branch opens a selected post and clears selectedPost. Ids 1 and 3 ignore the Event value
 * and defer to handleEvent, which switches on the same id. Every branch returns Unit without
 * suspending.
 */
package app.community.search;

import android.os.Bundle;

import app.coroutines2.Continuation2;

import app.community2.PostCategory;

import kr.landebex.solroro.Event;
import kr.landebex.solroro.dialog.community.CleanCampaignPostDialog;
import kr.landebex.solroro.dialog.title.TitleDialog;
import kr.landebex.solroro.feature.community.CommunityActivationViewModel;
import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchFragment;
import kr.landebex.solroro.feature.community.home.search.CommunityPostsSearchViewModel;

import app.obritec.ui2.AddressFormKt;

import extensions.AnimatorAttrs;
import extensions.CommunityPostsDetailTab;

import navigation.NavController2;
import navigation.NavDestination2;

import core.NicknameProfileState;
import core.Unit;

import helpers.ToStringHelper;

import util.SignUpScreenRenderer;

import flow.FlowCollector;
import flow.MutableStateFlow;

public final class CommunityPostsSearchEventCollector implements FlowCollector {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ CommunityPostsSearchFragment f$0;

    public /* synthetic */ CommunityPostsSearchEventCollector(CommunityPostsSearchFragment communityPostsSearchFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = communityPostsSearchFragment;
    }

    /**
     * Only id 1 reaches the refresh branch; emit sends id 3 here too, and since 3 is not 1 it
     * takes the default branch and navigates.
     */
    public final Object handleEvent() {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        CommunityPostsSearchFragment communityPostsSearchFragment = this.f$0;
        switch (i) {
            case 1:
                ((CommunityActivationViewModel) communityPostsSearchFragment.activationViewModel.getValue()).refresh();
                return unit;
            default:
                CommunityPostsDetailTab[] communityPostsDetailTabArr = CommunityPostsSearchFragment.delegatedProperties;
                // The community id and grade come from the fragment's values and go into the
                // navigation bundle below, together with a fixed postId and postCategory "None".
                long longValue = ((Number) communityPostsSearchFragment.communityId.getValue()).longValue();
                int intValue = ((Number) communityPostsSearchFragment.myGrade.getValue()).intValue();
                PostCategory postCategory = PostCategory.All;
                NavController2 navController = AnimatorAttrs.findNavController(communityPostsSearchFragment);
                Bundle bundle = ToStringHelper.newBundleWithLong(navController, "communityId", longValue);
                bundle.putLong("postId", -1L);
                bundle.putInt("myGrade", intValue);
                bundle.putString("postCategory", "None");
                navController.navigate(2131361917, bundle, null);
                return unit;
        }
    }

    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation2 continuation2) {
        Unit unit = Unit.INSTANCE;
        int i = this.$r8$classId;
        // i2 is used only in the default branch, as a 0/1 flag for whether the current destination
        // matches.
        int i2 = 0;
        CommunityPostsSearchFragment communityPostsSearchFragment = this.f$0;
        switch (i) {
            case 0:
                // A false value does nothing; only true shows the dialog and then forces isLoading
                // back to false.
                if (((Boolean) obj).booleanValue()) {
                    String string = communityPostsSearchFragment.getString(2132018693);
                    AddressFormKt.checkNotNullMessage(string, "getString(...)");
                    new TitleDialog(string, false, null, null, null, null, 62).show(communityPostsSearchFragment.getChildFragmentManager(), null);
                    CommunityPostsDetailTab[] communityPostsDetailTabArr = CommunityPostsSearchFragment.delegatedProperties;
                    CommunityPostsSearchViewModel viewModel = communityPostsSearchFragment.getViewModel();
                    MutableStateFlow mutableStateFlow = viewModel.isLoading;
                    // compareAndSet fails if another writer changed the value after getValue, so
                    // the loop reads again and retries until false is stored.
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        ((Boolean) value).booleanValue();
                        if (mutableStateFlow.compareAndSet(value, Boolean.FALSE)) {
                            break;
                        }
                    }
                }
                return unit;
            case 1:
                Event event = (Event) obj;
                handleEvent();
                return unit;
            case 2:
                // The emitted value must be a Number; it is unboxed to int before being passed to
                // the dialog.
                int intValue = ((Number) obj).intValue();
                CommunityPostsDetailTab[] communityPostsDetailTabArr2 = CommunityPostsSearchFragment.delegatedProperties;
                communityPostsSearchFragment.getClass();
                CleanCampaignPostDialog cleanCampaignPostDialog = new CleanCampaignPostDialog();
                NicknameProfileState[] arguments = new NicknameProfileState[1];
                // NicknameProfileState acts here as a key and value pair that bundleOf turns into
                // the dialog's arguments.
                arguments[0] = new NicknameProfileState("REMAIN_SECOND_KEY", Integer.valueOf(intValue));
                cleanCampaignPostDialog.setArguments(SignUpScreenRenderer.bundleOf(arguments));
                cleanCampaignPostDialog.show(communityPostsSearchFragment.getChildFragmentManager(), "CleanCampaignDialog");
                return unit;
            case 3:
                Event event2 = (Event) obj;
                handleEvent();
                return unit;
            default:
                NicknameProfileState selected = (NicknameProfileState) obj;
                // A null selection is ignored; otherwise first is read as the community id and
                // second as the post id, both as longs.
                if (selected != null) {
                    long j = ((Number) selected.first).longValue();
                    long j2 = ((Number) selected.second).longValue();
                    CommunityPostsDetailTab[] communityPostsDetailTabArr3 = CommunityPostsSearchFragment.delegatedProperties;
                    communityPostsSearchFragment.getClass();
                    NavController2 findNavController = AnimatorAttrs.findNavController(communityPostsSearchFragment);
                    NavDestination2 currentDestination = findNavController.getCurrentDestination();
                    // Navigation happens only while the current destination has this id, so a
                    // selection that arrives while another screen is on top does not push the post
                    // screen.
                    if (currentDestination != null && currentDestination.id == 2131362420) {
                        i2 = 1;
                    }
                    if (i2 != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("communityId", j);
                        bundle.putLong("postId", j2);
                        bundle.putInt("fromHome", 103);
                        findNavController.navigate(2131361876, bundle, null);
                    }
                    // selectedPost is set back to null whether or not navigation happened, and the
                    // next null emission is skipped by the check above, so one selection is acted
                    // on once.
                    CommunityPostsSearchViewModel viewModel2 = communityPostsSearchFragment.getViewModel();
                    MutableStateFlow mutableStateFlow2 = viewModel2.selectedPost;
                    while (true) {
                        Object value2 = mutableStateFlow2.getValue();
                        NicknameProfileState previous = (NicknameProfileState) value2;
                        if (mutableStateFlow2.compareAndSet(value2, null)) {
                            break;
                        }
                    }
                }
                return unit;
        }
    }
}
