// The lines of src/main/java/androidx/viewpager2/adapter/PageChangeDispatcher.java over the kinds that are not built, verbatim: 0 and 1 (ViewPager2's own
// MaxLifecycleEnforcer and callback list: the library's copy is on the class path), 2 (a pull-to-refresh over a pager: no
// built screen registers it), 5 (the built HomeFragment registers its own callback), 3 and 6's first-commit lines (built
// over this version's bindings in PageChangeDispatcher.java), and kind 4's scroll state and OPEN page (GalnenorRootUiState
// and GalnenorStateJob over another GalnenorViewModel version's popupState) and its menuEdit (not in this version's
// galnenor_fragment).
package androidx.viewpager2.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import binding.CommunityPost;
import binding.PicDetailBinding;
import binding.ReturnFormState;

import app.inquiry.result.PicClickListener;

import com.bumptech.glide.GlideHelpersKt;

import app.quaroro.GalnenorLoadJob;
import app.quaroro.GalnenorRootUiState;
import app.quaroro.GalnenorStateJob;
import app.quaroro.PanelState;

import flow.MutableStateFlow;

import home.HomeTab;
import home.HomeViewModel;

import app.home.HomeRootUiState;
import hometab.HomeTabViewModel;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import kr.landebex.solroro.feature.community.home.postdetail.PostPicDetailFragment;
import kr.landebex.solroro.feature.galnenor.main.GalnenorFragment;
import kr.landebex.solroro.feature.galnenor.main.GalnenorViewModel;
import kr.landebex.solroro.feature.home.root.HomeFragment;
import kr.landebex.solroro.feature.mypage.inquiry.result.PicDetailFragment;
import kr.landebex.solroro.model.ImageNVideo;

import app.model.On;

import app.news.BuildTabsCoroutine;
import news.NewsViewModel;

import app.galnenor.ui.ArtistSelectionScreenKt;

import app.payment.ui.UiComposablesKt;

import app.obritec.ui2.CoroutineLauncher;
import util.Equality;

/**
 * One callback class serving several roles, picked by mode. The target's runtime type must match
 * the mode (0 MaxLifecycleEnforcer, 1 callback list, 2 SwipeRefreshLayout, 3
 * PostPicDetailFragment, 4 GalnenorFragment, 5 HomeFragment, 6 PicDetailFragment), or the first
 * event throws ClassCastException.
 */
public final class PageChangeDispatcher extends OnPageChangeCallback {
    /**
     * Object whose runtime type the mode selects; each event casts it again.
     */
    public final Object target;
    /**
     * Set once at construction; it picks the branch in every callback.
     */
    public final int mode;

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (mode) {
            // false, because a scroll change alone should not force a refresh when the page is
            // unchanged; the enforcer itself also does nothing until the state is idle.
            case 0: {
                ((MaxLifecycleEnforcer) target).updateFragmentMaxLifecycle(false);
                return;
            }
            case 1: {
                // The list's iterator can throw ConcurrentModificationException if a callback adds
                // or removes callbacks mid-loop; that is rethrown as IllegalStateException with
                // the cause kept.
                try {
                    for (OnPageChangeCallback cb : (List<OnPageChangeCallback>) target) {
                        cb.onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }
            case 2: {
                super.onPageScrollStateChanged(state);
                final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) target;
                // Pull-to-refresh is enabled only at SCROLL_STATE_IDLE, so a drag or settle
                // between pages cannot start a refresh gesture.
                boolean enable = state == ViewPager2.SCROLL_STATE_IDLE;
                // A failure from setEnabled goes to failureOf instead of escaping the callback.
                try {
                    swipeRefreshLayout.setEnabled(enable);
                } catch (Throwable th) {
                    ArtistSelectionScreenKt.failureOf(th);
                }
                return;
            }
            case 4: {
                // The flow and its value are read again on each pass. Only the first field gets
                // the new scroll state; the other two are copied from the value read.
                GalnenorFragment galnenorFragment = (GalnenorFragment) target;
                GalnenorViewModel viewModel = GalnenorFragment.getViewModel(galnenorFragment);
                MutableStateFlow popupState;
                Object value;
                // retry until the update wins the compare-and-set
                do {
                    popupState = viewModel.popupState;
                    value = popupState.getValue();
                } while (!popupState.compareAndSet(value, GalnenorRootUiState.copy$default((GalnenorRootUiState) value, state, false, null, 6)));
                return;
            }
            case 5: {
                // The whole state is replaced by one built from the scroll state alone, so the
                // value read is used only as the compareAndSet expectation.
                HomeFragment homeFragment = (HomeFragment) target;
                HomeTabViewModel homeTabViewModel = homeFragment.dialogHolder;
                MutableStateFlow uiState;
                Object current;
                do {
                    uiState = homeTabViewModel.uiState;
                    current = uiState.getValue();
                } while (!uiState.compareAndSet(current, new HomeRootUiState(state)));
                return;
            }
            // Modes 3 and 6, and any other mode without a case, keep the base no-op.
            default:
                super.onPageScrollStateChanged(state);
                return;
        }
    }

    /**
     * Only mode 1 forwards scroll offsets; every other mode gets the base behaviour.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (mode) {
            case 1: {
                try {
                    for (OnPageChangeCallback cb : (List<OnPageChangeCallback>) target) {
                        cb.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }
            default:
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        StringBuilder sb;
        // Mode 2, and any mode without a case, returns without doing anything, not even the base
        // call.
        switch (mode) {
            // Selection can arrive while the pager is still settling; the enforcer then does
            // nothing and applies the caps on the idle event from onPageScrollStateChanged.
            case 0: {
                ((MaxLifecycleEnforcer) target).updateFragmentMaxLifecycle(false);
                return;
            }
            // Callbacks get the selection in list order, with the same error handling as for
            // scroll state.
            case 1: {
                try {
                    for (OnPageChangeCallback cb : (List<OnPageChangeCallback>) target) {
                        cb.onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }
            // The counter is 1-based: position 0 of 5 pictures shows "1 / 5".
            case 3: {
                PostPicDetailFragment postPicDetailFragment = (PostPicDetailFragment) target;
                TextView textView = ((CommunityPost) postPicDetailFragment.getBinding()).tvPageIndicator;
                sb = new StringBuilder();
                textView.setText(sb.append(position + 1).append(" / ").append(postPicDetailFragment.getPostPics().pics.size()).toString());
                // when the last item is a video, the download button is hidden on that last page
                if (Equality.safeEquals(((ImageNVideo) postPicDetailFragment.getPostPics().pics.get(GlideHelpersKt.lastIndexOf(postPicDetailFragment.getPostPics().pics))).type, "video")) {
                    // Example with 4 pictures, the last a video: position 3 hides the button and
                    // positions 0 to 2 show it. When the last item is not a video, the visibility
                    // is left as it was.
                    View imageView = ((CommunityPost) postPicDetailFragment.getBinding()).ivDownload;
                    boolean isLast = position == GlideHelpersKt.lastIndexOf(postPicDetailFragment.getPostPics().pics);
                    imageView.setVisibility(isLast ? View.GONE : View.VISIBLE);
                }
                ((CommunityPost) postPicDetailFragment.getBinding()).ivDownload.setOnClickListener(new PicClickListener(postPicDetailFragment, position, 2));
                return;
            }
            case 4: {
                GalnenorFragment galnenorFragment = (GalnenorFragment) target;
                // The page position indexes PanelState.values(), so the pager must not have more
                // pages than PanelState has values.
                PanelState newState = PanelState.values()[position];
                // Ordinal 0 launches GalnenorLoadJob and ordinal 1 launches GalnenorStateJob on
                // the view model's coroutine scope with the default context and start. Other
                // states launch nothing.
                switch (newState.ordinal()) {
                    case 0: {
                        GalnenorViewModel updateProgramSheet = GalnenorFragment.getViewModel(galnenorFragment);
                        CoroutineLauncher.launch$default(UiComposablesKt.getViewModelCoroutineScope(updateProgramSheet), null, 0, new GalnenorLoadJob(updateProgramSheet, null), 3);
                        break;
                    }
                    case 1: {
                        GalnenorViewModel viewModel = GalnenorFragment.getViewModel(galnenorFragment);
                        CoroutineLauncher.launch$default(UiComposablesKt.getViewModelCoroutineScope(viewModel), null, 0, new GalnenorStateJob(viewModel, null), 3);
                        break;
                    }
                }
                // Any page other than OPEN hides menuEdit (8 is View.GONE); selecting OPEN does
                // not show it again here.
                if (newState != PanelState.OPEN) {
                    View imageView2 = galnenorFragment.getBinding15().menuEdit;
                    imageView2.setVisibility(8);
                }
                return;
            }
            case 5: {
                HomeFragment homeFragment = (HomeFragment) target;
                // Same indexing rule: positions must stay within HomeTab.values().
                HomeTab tab = HomeTab.values()[position];
                // Only ordinal 1 launches work, BuildTabsCoroutine on the news view model's scope;
                // ordinal 0 and any other tab launch nothing.
                switch (tab.ordinal()) {
                    case 0:
                        break;
                    case 1: {
                        NewsViewModel newsViewModel = homeFragment.viewHolder;
                        CoroutineLauncher.launch$default(UiComposablesKt.getViewModelCoroutineScope(newsViewModel), null, 0, new BuildTabsCoroutine(newsViewModel, null), 3);
                        break;
                    }
                }
                // Recomputed on every selection: the menu shows only on the Home tab, and only
                // while goodsStateFlow holds an On value.
                boolean visible = ((HomeViewModel) homeFragment.getViewModel()).goodsStateFlow.getValue() instanceof On && tab == HomeTab.Home;
                View view = ((ReturnFormState) homeFragment.getBinding()).menuObritec;
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
                return;
            }
            case 6: {
                PicDetailFragment picDetailFragment = (PicDetailFragment) target;
                TextView textView2 = ((PicDetailBinding) picDetailFragment.getBinding()).pageCounter;
                sb = new StringBuilder();
                // Same 1-based counter: position 2 of 3 pictures reads "3 / 3".
                textView2.setText(sb.append(position + 1).append(" / ").append(picDetailFragment.getPics().pics.size()).toString());
                return;
            }
        }
    }

    public PageChangeDispatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    /**
     * Mode 1 over an empty list with initial capacity 3. Callbacks are added to and removed from
     * target, which must not happen during dispatch.
     */
    public PageChangeDispatcher() {
        this.target = new ArrayList(3);
        this.mode = 1;
    }
}
