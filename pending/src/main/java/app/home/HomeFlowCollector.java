/*
 * One FlowCollector class serves several home-screen flows, and the type chosen at construction
 * decides how each emitted value is cast and applied to the fragment. Types 0 and 2 hand lists to
 * onListChanged. Type 1 applies event-banner state, type 3 reacts to view-pager scroll state, type
 * 4 opens a post, and any other type can show a title dialog. Types 1 and 3 share the fragment's
 * viewJob: each cancels whatever job it holds before storing a newly launched one.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.ListAdapter;

import java.util.Collection;
import java.util.List;

import app.anim.AnimatorAttrs;

import app.binding.HomeFragmentBinding;

import app.common.ListCommitCallback;

import app.obritec.ui2.CoroutineLauncher;

import app.ui.compose4.ScheduleUiKt;

import hotpost.HotPostAdapter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

import kr.landebex.solroro.dialog.title.TitleDialog;

public final class HomeFlowCollector implements FlowCollector {

    /**
     * This value is fixed at construction and picks the branch in both emit and onListChanged.
     * Each branch casts the emitted value to its own type, so a value that does not match throws
     * ClassCastException.
     */
    public final int type;

    public final HomePopularPostsFragment fragment;

    public HomeFlowCollector(HomePopularPostsFragment homePopularPostsFragment, int type) {
        this.type = type;
        this.fragment = homePopularPostsFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation frame) {
        Unit unit = Unit.INSTANCE;
        HomePopularPostsFragment homePopularPostsFragment = this.fragment;
        switch (this.type) {
            case 0:
                onListChanged((List) obj);
                return unit;
            case 1:
                HomeTabEventSlidesUiState homeTabEventSlidesUiState = (HomeTabEventSlidesUiState) obj;
                HomeTabState homeTabState = homeTabEventSlidesUiState.state;
                // None does nothing, and so does any state that is not Refresh or Update. Refresh
                // shows the banners and restarts the slide job. Update only shows the banners and
                // leaves any running job alone.
                if (!Intrinsics.areEqual(homeTabState, None.INSTANCE)) {
                    if (Intrinsics.areEqual(homeTabState, Refresh.INSTANCE)) {
                        HomePopularPostsFragment.showEventBanners(homeTabEventSlidesUiState.eventBanners, homePopularPostsFragment);
                        // The old job is cancelled first because its reference in viewJob is
                        // overwritten below. Without the cancel, the new EventSlidesRefreshBlock
                        // would run beside it.
                        Job runningJob = homePopularPostsFragment.viewJob;
                        if (runningJob != null) {
                            runningJob.cancel(null);
                        }
                        LifecycleOwner viewLifecycleOwner = homePopularPostsFragment.getViewLifecycleOwner();
                        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
                        homePopularPostsFragment.viewJob = CoroutineLauncher.launch(ScheduleUiKt.getLifecycleScope(viewLifecycleOwner), null, 0, new EventSlidesRefreshBlock(homePopularPostsFragment, null), 3);
                    } else if (Intrinsics.areEqual(homeTabState, Update.INSTANCE)) {
                        HomePopularPostsFragment.showEventBanners(homeTabEventSlidesUiState.eventBanners, homePopularPostsFragment);
                    }
                }
                return unit;
            case 2:
                onListChanged((List) obj);
                return unit;
            case 3:
                HomeRootUiState homeRootUiState = (HomeRootUiState) obj;
                // Every root state cancels the previous job, but only a state other than 1
                // launches a new one. For example, state 1 stops the slides and leaves viewJob
                // pointing at the cancelled job; a later state 0 then launches
                // EventSlidesResumeBlock.
                Job previousJob = homePopularPostsFragment.viewJob;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                if (homeRootUiState.viewPagerScrollState != 1) {
                    LifecycleOwner viewLifecycleOwner2 = homePopularPostsFragment.getViewLifecycleOwner();
                    Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
                    homePopularPostsFragment.viewJob = CoroutineLauncher.launch(ScheduleUiKt.getLifecycleScope(viewLifecycleOwner2), null, 0, new EventSlidesResumeBlock(homePopularPostsFragment, null), 3);
                }
                return unit;
            case 4:
                ig.j_2 pair = (ig.j_2) obj;
                long communityId = ((Number) pair.c).longValue();
                long postId = ((Number) pair.d).longValue();
                int defaultIndex = HomePopularPostsFragment.DEFAULT_INDEX;
                homePopularPostsFragment.getClass();
                NavController navController = AnimatorAttrs.findNavController(homePopularPostsFragment);
                NavDestination destination = navController.getCurrentDestination();
                // Navigation happens only from the destination with the expected id. If there is
                // no current destination, or it is any other one, the event is dropped without
                // notice.
                if (destination != null && destination.getId() == 2131362677) {
                    Bundle bundle = new Bundle();
                    bundle.putLong("communityId", communityId);
                    bundle.putLong("postId", postId);
                    bundle.putInt("fromHome", 101);
                    navController.navigate(2131361876, bundle, null);
                }
                return unit;
            default:
                // Every type other than 0 to 4 ends up here. The value must be a Boolean: true
                // shows a dialog built from the resolved string resource, and false does nothing.
                if (((Boolean) obj).booleanValue()) {
                    String string = homePopularPostsFragment.getString(2132018693);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    new TitleDialog(string, false, null, null, null, null, 62).show(homePopularPostsFragment.getChildFragmentManager(), (String) null);
                }
                return unit;
        }
    }

    /**
     * Type 0 feeds the popular-posts adapter and every other type feeds the galnenor adapter.
     */
    public final Object onListChanged(List list) {
        Unit unit = Unit.INSTANCE;
        // emit sends both type 0 and type 2 here, so type 2 falls through to the default branch.
        int type = this.type;
        HomePopularPostsFragment homePopularPostsFragment = this.fragment;
        switch (type) {
            case 0:
                // An empty list is ignored here, so the posts adapter keeps its earlier items; the
                // default branch behaves differently. RestoreStateRunnable is the commit callback,
                // which ListAdapter runs after the new list has been applied.
                if (!((Collection) list).isEmpty()) {
                    int defaultIndex = HomePopularPostsFragment.DEFAULT_INDEX;
                    ((HotPostAdapter) homePopularPostsFragment.postsListAdapter.getValue()).submitList(list, new RestoreStateRunnable(homePopularPostsFragment, 1));
                }
                return unit;
            default:
                View clGalnenor = ((HomeFragmentBinding) homePopularPostsFragment.getBinding()).clGalnenor;
                Intrinsics.checkNotNullExpressionValue(clGalnenor, "clGalnenor");
                // 0 is View.VISIBLE and 8 is View.GONE. An empty list hides clGalnenor, but it is
                // still submitted to the adapter below.
                clGalnenor.setVisibility(!((Collection) list).isEmpty() ? 0 : 8);
                ListAdapter galnenorAdapter = homePopularPostsFragment.galnenorAdapter;
                // galnenorAdapter must be assigned before any list arrives. Otherwise this throws
                // UninitializedPropertyAccessException.
                if (galnenorAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("galnenorAdapter");
                    throw null;
                }
                // The commit callback receives both the list and the fragment. It runs once the
                // adapter has applied the list, including an empty list.
                galnenorAdapter.submitList(list, new ListCommitCallback(12, list, homePopularPostsFragment));
                return unit;
        }
    }
}
