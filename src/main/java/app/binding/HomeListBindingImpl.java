/*
 * Concrete binding for the home list layout, with no variables or observed fields. The constructor
 * maps the inflated views into a 15-slot array, feeds nine of them to HomeListBinding, tags the
 * root with itself and sets one dirty bit. executeBindings only clears that bit, so no view is
 * updated. hasPendingBindings is true only between an invalidation and the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import kr.landebex.solroro.R;

public final class HomeListBindingImpl extends HomeListBinding {

  /**
   * Maps view ids to slots 2 to 14 of the bindings array; slots 0 (the root) and 1 (the app bar)
   * are read by position.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.toolbar, 2);
    VIEWS_WITH_IDS.put(R.id.coordinator, 3);
    VIEWS_WITH_IDS.put(2131363503, 4);
    VIEWS_WITH_IDS.put(2131363882, 5);
    VIEWS_WITH_IDS.put(2131363392, 6);
    VIEWS_WITH_IDS.put(R.id.postActionLayout, 7);
    VIEWS_WITH_IDS.put(R.id.postShareIcon, 8);
    VIEWS_WITH_IDS.put(R.id.postPagerText, 9);
    VIEWS_WITH_IDS.put(2131362180, 10);
    VIEWS_WITH_IDS.put(2131362581, 11);
    VIEWS_WITH_IDS.put(2131362564, 12);
    VIEWS_WITH_IDS.put(2131362501, 13);
    VIEWS_WITH_IDS.put(2131363505, 14);
  }

  /**
   * Starts at -1 (all bits set); the constructor's invalidateAll call resets it to 0x1.
   */
  public long dirtyFlags = -1L;

  public HomeListBindingImpl(View _root) {
    // Asks for 15 slots, covering indices 0 through 14.
    this(_root, ViewDataBinding.mapBindings((androidx.databinding.DataBindingComponent) null, _root, 15, null, VIEWS_WITH_IDS));
  }

  private HomeListBindingImpl(View _root, Object[] _bindings) {
    // Slot 2 holds the included toolbar's root; when it is absent, the toolbar binding is null
    // instead of failing.
    super(null, _root, (AppBarLayout) _bindings[1], _bindings[2] != null ? IncludeSearchBarBinding.bind((View) _bindings[2]) : null, (MaterialCardView) _bindings[13], (View) _bindings[12], (ConstraintLayout) _bindings[7], (EditText) _bindings[11], (RecyclerView) _bindings[6], (SwipeRefreshLayout) _bindings[4], (ComposeView) _bindings[14]);
    ConstraintLayout constraintLayout = (ConstraintLayout) _bindings[10];
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) _bindings[3];
    ImageView imageView = (ImageView) _bindings[8];
    TextView textView = (TextView) _bindings[9];
    TextView textView2 = (TextView) _bindings[5];
    this.appBar.setTag(null);
    ConstraintLayout constraintLayout2 = (ConstraintLayout) _bindings[0];
    constraintLayout2.setTag(null);
    final int R_id_dataBinding = R.id.dataBinding;
    // Stores this binding on the root under R.id.dataBinding, so it can be recovered from the
    // view.
    _root.setTag(R_id_dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // A single bit is enough, since executeBindings has only one thing to do: clear it.
        dirtyFlags = 0x1L;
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
  public final boolean setVariable(int variableId, Object variable) {
      // No variables are declared, so every variable id is rejected.
      return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so every id falls to the default branch and reports no
    // change.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    // Clearing the flags is the whole binding pass.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
