/*
 * Binds a scrolling home layout, rooted at a swipe-refresh layout, to a HomePopularPostsViewModel
 * and to one nested ToggleBinding include that sits inside cardBottom. The constructor resolves 31
 * mapped slots and hands most of them to the HomeFragmentBinding base. It keeps the two cards and
 * the include itself, then calls invalidateAll. executeBindings registers the viewModel's posts
 * state as local field 0 and checks whether its list is empty. From that it shows either cardTop
 * or cardBottom, and it enables the toggle only when the list is empty. n and
 * onChangeViewModelPosts set dirty bit 1 for that field, and the include follows this binding
 * through invalidation, pending checks, rebinding and lifecycle owner changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.bindingutil.DataBindingUtils;
import app.compat.internal.IncludedLayouts;
import app.obritec.ui2.AddressFormKt;
import app.state.CategoryState;
import app.state.StateSource;
import kr.landebex.solroro.R;
import kr.landebex.solroro.feature.home.root.HomePopularPostsViewModel;

import me.relex.circleindicator.CircleIndicator2;

public final class CommunityPopularPostsBinding extends HomeFragmentBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1L;
    public final MaterialCardView cardTop;
    public final MaterialCardView cardBottom;
    public final ToggleBinding toggleBinding;

    static {
        // 31 slots; the include declared under slot 3, which is cardBottom, is placed in slot 6.
        INCLUDES = new IncludedLayouts(31);
        INCLUDES.setIncludes(3, new String[]{"layout_community_empty_popular_post"}, new int[]{6}, new int[]{R.layout.layout_community_empty_popular_post});
        // Slots 4 and 5 hold the roots of the two included bindings; the remaining ids here are
        // plain views passed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnNoticeAll, 4);
        sViewsWithIds.put(R.id.btnPopularPostAll, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.arrowPopular, 8);
        sViewsWithIds.put(R.id.timelineRecyclerViewCategory, 9);
        sViewsWithIds.put(R.id.linearLayoutContainer, 10);
        sViewsWithIds.put(R.id.communityListGallery, 11);
        sViewsWithIds.put(R.id.timelineContainer, 12);
        sViewsWithIds.put(R.id.viewTipContainer, 13);
        sViewsWithIds.put(R.id.viewTipImageView, 14);
        sViewsWithIds.put(R.id.viewTipTitle, 15);
        sViewsWithIds.put(R.id.viewTipText, 16);
        sViewsWithIds.put(R.id.btnTip, 17);
        sViewsWithIds.put(R.id.viewFindTip, 18);
        sViewsWithIds.put(R.id.frameLayout, 19);
        sViewsWithIds.put(R.id.communityListArticle, 20);
        sViewsWithIds.put(R.id.headerContainer, 21);
        sViewsWithIds.put(R.id.headerTitleText, 22);
        sViewsWithIds.put(R.id.btnWrite, 23);
        sViewsWithIds.put(R.id.btnSearch, 24);
        sViewsWithIds.put(R.id.semBackupHeader, 25);
        sViewsWithIds.put(R.id.communityListFreeBoard, 26);
        sViewsWithIds.put(R.id.btnWriteArticle, 27);
        sViewsWithIds.put(R.id.btnSortArticle, 28);
        sViewsWithIds.put(R.id.titleTips, 29);
        sViewsWithIds.put(R.id.rvTips, 30);
    }

    public CommunityPopularPostsBinding(View root) {
        this(root, ViewDataBinding.m(root, 31, INCLUDES, sViewsWithIds));
    }

    private CommunityPopularPostsBinding(View root, Object[] mapBindings) {
        // The base takes views by slot, not in id order. For example, slot 21 is its first layout
        // argument and slot 0, the swipe-refresh root, becomes refreshLayout. Slots 4 and 5 are
        // bound as CardItemBinding2 and SingleTextBinding, and each is null when its slot is
        // empty.
        super(null, root, (ConstraintLayout) mapBindings[21], (ConstraintLayout) mapBindings[1],
                (ComposeView) mapBindings[30], (ComposeView) mapBindings[11], (ComposeView) mapBindings[19],
                (ConstraintLayout) mapBindings[12], (CardView) mapBindings[15], (TextView) mapBindings[16],
                (ViewPager2) mapBindings[14], (CircleIndicator2) mapBindings[26],
                mapBindings[4] != null ? CardItemBinding2.bind((View) mapBindings[4]) : null,
                mapBindings[5] != null ? SingleTextBinding.bind((View) mapBindings[5]) : null,
                (LinearLayout) mapBindings[10], (NestedScrollView) mapBindings[7], (RecyclerView) mapBindings[25],
                (RecyclerView) mapBindings[9], (RecyclerView) mapBindings[29], (SwipeRefreshLayout) mapBindings[0],
                (TextView) mapBindings[18], (AppCompatImageButton) mapBindings[23],
                (AppCompatImageButton) mapBindings[28]);
        this.contentLayout.setTag(null);
        this.cardTop = (MaterialCardView) mapBindings[2];
        this.cardTop.setTag(null);
        this.cardBottom = (MaterialCardView) mapBindings[3];
        this.cardBottom.setTag(null);
        // Slot 6 is the include inside cardBottom; linking it makes this binding its containing
        // binding.
        this.toggleBinding = (ToggleBinding) mapBindings[6];
        if (this.toggleBinding != null) {
            this.toggleBinding.mContainingBinding = this;
        }
        this.refreshLayout.setTag(null);
        root.setTag(2131362514, this);
        // Overwrites the initial -1 flags with bit 8 and requests the first bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Flags are read and cleared under the lock, so a bit set later is kept for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HomePopularPostsViewModel viewModel = this.viewModel;
        boolean showPosts = false;
        boolean showEmpty;
        // Mask 11 is bits 1, 2 and 8; bit 1 comes from a posts change and bit 8 from
        // invalidateAll.
        if ((dirty & 11) != 0) {
            List postList = null;
            CategoryState posts = viewModel != null ? viewModel.posts : null;
            // Registers posts as local field 0, the only id n accepts.
            DataBindingUtils.updateFlowRegistration(this, 0, posts);
            if (posts != null) {
                postList = (List) posts.getValue();
            }
            // A missing list counts as not empty.
            if (postList != null) {
                // For a moment showPosts holds the result of the empty test; it is swapped two
                // lines below.
                showPosts = postList.isEmpty();
            }
            // Example: an empty list gives showEmpty true and showPosts false, so cardTop hides,
            // cardBottom shows and the toggle is enabled. A non-empty or missing list does the
            // opposite.
            showEmpty = showPosts;
            showPosts = !showPosts;
        } else {
            showEmpty = false;
        }
        if ((dirty & 11) != 0) {
            // Whenever this block runs, cardTop and cardBottom get opposite visibility, since
            // showPosts is the negation of showEmpty.
            AddressFormKt.setVisible(this.cardTop, showPosts);
            AddressFormKt.setVisible(this.cardBottom, showEmpty);
            this.toggleBinding.setEnabled(showEmpty);
        }
        // The include's pending bindings run on every pass, whether or not this binding had dirty
        // bits.
        this.toggleBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Falls back to the include only when this binding's own flags are clear.
        return this.toggleBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment drops any pending bit 1, but bit 8 alone still matches mask 11, so the
            // posts logic reruns.
            this.dirtyFlags = 8;
        }
        this.toggleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object obj) {
        // Other local field ids return false without touching the flags.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelPosts((StateSource) obj, fieldId);
    }

    private boolean onChangeViewModelPosts(StateSource posts, int fieldId) {
        // Field id 0 sets bit 1 and returns true; any other field id returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void r(androidx.lifecycle.i0_2 lifecycleOwner) {
        // The owner is passed to this binding and then forwarded to the include.
        super.r(lifecycleOwner);
        this.toggleBinding.r(lifecycleOwner);
    }
}
