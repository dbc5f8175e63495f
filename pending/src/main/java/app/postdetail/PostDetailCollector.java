package app.postdetail;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.ad.handlers.FragmentActionRunnable;
import app.community2.Community;
import app.community2.CommunityComment;
import app.community2.CommunityPostDetail;
import app.community2.CommunityRole;
import app.coroutines2.Continuation2;
import app.directions.DirectionsCompanion;
import app.extensions.AnimatorAttrs;
import app.extensions.DelegatedProperty;
import app.obritec.ui2.AddressFormKt;
import app.navigation.NavController2;
import app.typesystem.CampaignDialogFactory;
import kr.landebex.solroro.Event;
import kr.landebex.solroro.MainActivity;
import kr.landebex.solroro.dialog.community.CleanCampaignCommentDialog;
import kr.landebex.solroro.feature.community.CommunityActivationViewModel;
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment;

/**
 * One collector serves several flows. caseIndex decides which branch emit runs, and every branch
 * returns the unit value.
 */
public final class PostDetailCollector implements oj.h_2 {

    public final int caseIndex;
    public final CommunityPostsDetailFragment fragment;

    public PostDetailCollector(CommunityPostsDetailFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        ig.z_2 unit = ig.z_2.a;
        int index = caseIndex;
        CommunityPostsDetailFragment fragment = this.fragment;
        // 0 shows a campaign dialog, 3 submits comments and 4 reports a post update. 1, 2 and any
        // other index go through handleEvent.
        switch (index) {
            case 0:
                int it = ((Number) value).intValue();
                DelegatedProperty[] properties = CommunityPostsDetailFragment.REFRESH_ACTION;
                fragment.getClass();
                int defaultValue2 = CleanCampaignCommentDialog.DEFAULT_VALUE2;
                CampaignDialogFactory.create(it).show(fragment.getChildFragmentManager(), "CleanCampaignDialog");
                return unit;
            case 1:
                Event event = (Event) value;
                // The event payload is not read here. Only caseIndex decides what handleEvent
                // does.
                handleEvent();
                return unit;
            case 2:
                Event event2 = (Event) value;
                handleEvent();
                return unit;
            case 3:
                List<CommunityComment> list = (List) value;
                Iterable iterable = (Iterable) list;
                // A new list is built, so the emitted list is never modified. Order is kept, and
                // an empty input submits an empty list. For example, writers 7 and 8 with 8 in the
                // set leave only the comment by 7.
                List list2 = new ArrayList();
                // Keep only comments whose writer is not in MainActivity.openedScreens
                for (Object item : iterable) {
                    Object obj = item;
                    CommunityComment it2 = (CommunityComment) obj;
                    Set openedScreens = MainActivity.openedScreens;
                    long userId = it2.writerId;
                    if (!openedScreens.contains(Long.valueOf(userId))) {
                        list2.add(obj);
                    }
                }
                List filteredList = list2;
                DelegatedProperty[] properties2 = CommunityPostsDetailFragment.REFRESH_ACTION;
                PostDetailAdapter adapter = (PostDetailAdapter) fragment.commentAdapterLazy.getValue();
                // This runnable is passed as submitList's commit callback, together with the
                // filtered list.
                Runnable commitCallback = new FragmentActionRunnable(fragment, 6);
                adapter.submitList(filteredList, commitCallback);
                return unit;
            case 4:
                CommunityPostDetail community = (CommunityPostDetail) value;
                String string = fragment.getString(2132018010);
                AddressFormKt.checkNotNullMessage(string, "getString(...)");
                fragment.showToast(string);
                // The toast is shown before the updated post detail is broadcast as a parcelable.
                fragment.broadcastPostUpdate(AddressFormKt.toParcelableDetail(community));
                return unit;
            default:
                Event event3 = (Event) value;
                handleEvent();
                return unit;
        }
    }

    /**
     * caseIndex 1 navigates and 2 checks the role. Every other index refreshes the activation view
     * model.
     */
    public final Object handleEvent() {
        ig.z_2 unit = ig.z_2.a;
        CommunityPostsDetailFragment fragment = this.fragment;
        switch (caseIndex) {
            case 1:
                DelegatedProperty[] properties = CommunityPostsDetailFragment.REFRESH_ACTION;
                fragment.getClass();
                DirectionsCompanion directions = PostDetailDirections.companion;
                long communityId = fragment.getCommunityId();
                long postId = fragment.getPostId();
                int myGrade = fragment.getViewModel().memberState.grade;
                NavController2 navController = AnimatorAttrs.findNavController(fragment);
                // The helper starts the bundle with communityId. postId and myGrade are added to
                // it afterwards.
                Bundle argsBundle = k1.k_2.o(navController, "communityId", communityId);
                argsBundle.putLong("postId", postId);
                argsBundle.putInt("myGrade", myGrade);
                Bundle args = argsBundle;
                navController.navigate(2131361927, args, null);
                return unit;
            case 2:
                DelegatedProperty[] properties2 = CommunityPostsDetailFragment.REFRESH_ACTION;
                // The reply text is cleared before the role check, so it is empty whichever branch
                // runs.
                fragment.getViewModel().replyText = "";
                Community community = (Community) fragment.getViewModel().postState.getValue();
                CommunityRole grade = community != null ? community.grade : null;
                // -1 covers a missing post state or a null grade. Both fall to the default
                // navigation branch.
                int index = -1;
                if (grade != null) {
                    index = PostDetailRoleSwitchMap.$SwitchMap$app$community2$CommunityRole[grade.ordinal()];
                }
                switch (index) {
                    case 1:
                        String string = fragment.getString(2132017549);
                        AddressFormKt.checkNotNullMessage(string, "getString(...)");
                        String string2 = fragment.getString(2132017891);
                        AddressFormKt.checkNotNullMessage(string2, "getString(...)");
                        fragment.showConfirmDialog(string, string2, true);
                        break;
                    case 2:
                        String string3 = fragment.getString(2132017325);
                        AddressFormKt.checkNotNullMessage(string3, "getString(...)");
                        String string4 = fragment.getString(2132017456);
                        AddressFormKt.checkNotNullMessage(string4, "getString(...)");
                        fragment.showConfirmDialog(string3, string4, false);
                        break;
                    default:
                        long communityId2 = fragment.getCommunityId();
                        long postId2 = fragment.getPostId();
                        int myGrade2 = fragment.getViewModel().memberState.grade;
                        NavController2 navController2 = AnimatorAttrs.findNavController(fragment);
                        e4.f0_2 currentDestination = navController2.getCurrentDestination();
                        // Navigation happens only while the current destination has this id.
                        // Otherwise nothing happens, so a stale event does not navigate from
                        // another screen.
                        if (currentDestination != null && currentDestination.j == 2131362419) {
                            DirectionsCompanion directions2 = PostDetailDirections.companion;
                            Bundle argsBundle2 = new Bundle();
                            argsBundle2.putLong("communityId", communityId2);
                            argsBundle2.putLong("postId", postId2);
                            argsBundle2.putInt("myGrade", myGrade2);
                            Bundle args2 = argsBundle2;
                            navController2.navigate(2131361864, args2, null);
                            break;
                        }
                        break;
                }
                return unit;
            default:
                CommunityActivationViewModel communityActivationViewModel = (CommunityActivationViewModel) fragment.activationViewModel.getValue();
                communityActivationViewModel.refresh();
                return unit;
        }
    }
}
