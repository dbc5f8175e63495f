/*
 * Binds a category selection layout to PostCategorySelectViewModel. The constructor maps the
 * inflated views into the base class fields, tags the root with this binding and marks everything
 * dirty. Field-change callbacks and invalidateAll set bits in dirtyFlags. executeBindings takes
 * and clears those bits under the lock, pushes the view model's categoryList value into the
 * RecyclerView through AddressFormKt.submitItems and, on a full invalidation, attaches the click
 * listener to the icon. onClick acts only when a view model is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.community.posting.CategorySelectEventEmitter;
import app.obritec.ui2.AddressFormKt;
import callback.ClickListenerAdapter;
import callback.OnClickHandler;
import java.util.List;
import kr.landebex.solroro.feature.community.home.posting.PostCategorySelectViewModel;

public final class PostCategorySelectBindingImpl extends PostCategorySelectBinding implements OnClickHandler {

  /**
   * Maps view ids to slots 3 to 5 of the bindings array; the private constructor reads slots 0 to
   * 2 by position.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(2131363552, 3);
    VIEWS_WITH_IDS.put(2131364097, 4);
    VIEWS_WITH_IDS.put(2131363549, 5);
  }

  /**
   * Bit set of pending work: n sets 0x1 for local field 0, invalidateAll sets 0x4, and zero means
   * nothing is left to rebind.
   */
  public long dirtyFlags = -1L;

  public final ClickListenerAdapter clickListener;

  public PostCategorySelectBindingImpl(View _root) {
    this(_root, ViewDataBinding.m(_root, 6, null, VIEWS_WITH_IDS));
  }

  private PostCategorySelectBindingImpl(View _root, Object[] _bindings) {
    super(null, _root, (RecyclerView) _bindings[2], (ImageView) _bindings[1], (TextView) _bindings[5], (View) _bindings[4]);
    ConstraintLayout constraintLayout = (ConstraintLayout) _bindings[3];
    this.list.setTag(null);
    this.icon.setTag(null);
    ConstraintLayout constraintLayout2 = (ConstraintLayout) _bindings[0];
    constraintLayout2.setTag(null);
    final int R_id_dataBinding = 2131362514;
    // Stores this binding on the root under that tag key, so it can be looked up from the view
    // later.
    _root.setTag(R_id_dataBinding, this);
    // Wraps this binding, as its OnClickHandler, in the listener that executeBindings attaches to
    // the icon.
    clickListener = new ClickListenerAdapter(this);
    // Marks all bindings dirty, so the first executeBindings runs every block, including the
    // click-listener setup.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them in: 0x4 alone passes both the 0x7 list mask
        // and the 0x4 listener mask.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean n(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    // Only local field 0 is tracked; any other id reports no change.
    if (localFieldId != 0) {
      return false;
    }
    oj.x1_2 viewModelCategoryList = (oj.x1_2) object;
    // For field id 0, sets bit 0x1, so the next pass resubmits the list but leaves the icon
    // listener alone; other field ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        this.dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so a change flagged during this pass stays
    // set for the next one instead of being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    PostCategorySelectViewModel viewModel = mViewModel;
    List categories = null;
    // Both 0x1 and 0x4 pass this mask, so categories is re-read; with a null view model,
    // categoryList and categories stay null, and null is passed to submitItems.
    if ((dirtyFlags & 0x7L) != 0) {
        oj.j1_2 viewModelCategoryList = null;
        if (viewModel != null) {
            viewModelCategoryList = viewModel.categoryList;
        }
        nu.a_2.c2(this, 0, viewModelCategoryList);
        if (viewModelCategoryList != null) {
            categories = (List) viewModelCategoryList.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        RecyclerView recyclerViewAdapter = this.list;
        AddressFormKt.submitItems(recyclerViewAdapter, categories);
    }
    // Only a full invalidation reattaches the listener; with flags 0x1 this block is skipped.
    if ((dirtyFlags & 0x4L) != 0) {
        ImageView imageView = this.icon;
        imageView.setOnClickListener(this.clickListener);
    }
  }

  // Launches the view model's back action in its coroutine scope
  @Override
  public final void onClick() {
    PostCategorySelectViewModel viewModel = this.mViewModel;
    // Without a view model the click does nothing.
    if ((viewModel != null)) {
      mb.c1_2.J(lj.e0_2.W0(viewModel), null, 0, new CategorySelectEventEmitter(viewModel, null), 3);
    }
  }
}
