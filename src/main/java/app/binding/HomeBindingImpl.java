/*
 * Concrete binding for the home layout, with no variables. The constructor maps the views into a
 * 14-slot array, hands them to HomeBinding, tags the root with itself and invalidates. The binding
 * lifecycle only sets and clears a single dirty bit: setVariable and onFieldChange accept nothing,
 * and executeBindings just clears the flags, so no view is updated from data.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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

public final class HomeBindingImpl extends HomeBinding {

  /**
   * Maps view ids to fixed slots 2 to 13 of the bindings array; slot 0 (the root) and slot 1 (the
   * app bar) are read by position.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.toolbar, 2);
    VIEWS_WITH_IDS.put(R.id.coordinator, 3);
    VIEWS_WITH_IDS.put(2131363503, 4);
    VIEWS_WITH_IDS.put(2131363882, 5);
    VIEWS_WITH_IDS.put(2131363392, 6);
    VIEWS_WITH_IDS.put(2131362180, 7);
    VIEWS_WITH_IDS.put(R.id.cvNewsTop, 8);
    VIEWS_WITH_IDS.put(2131364055, 9);
    VIEWS_WITH_IDS.put(2131362581, 10);
    VIEWS_WITH_IDS.put(2131362564, 11);
    VIEWS_WITH_IDS.put(2131362501, 12);
    VIEWS_WITH_IDS.put(2131363505, 13);
  }

  /**
   * Starts at -1 (all bits set); the constructor's invalidateAll call resets it to 0x1.
   */
  public long dirtyFlags = -1L;

  public HomeBindingImpl(View _root) {
    // Asks for 14 slots, one more than the highest index read (13).
    this(_root, ViewDataBinding.mapBindings((androidx.databinding.DataBindingComponent) null, _root, 14, null, VIEWS_WITH_IDS));
  }

  private HomeBindingImpl(View _root, Object[] _bindings) {
    // Slot 2 holds the included toolbar's root; when it is absent, the toolbar binding is null
    // instead of failing.
    super(null, _root, (AppBarLayout) _bindings[1], _bindings[2] != null ? IncludeSearchBarBinding.bind((View) _bindings[2]) : null, (MaterialCardView) _bindings[12], (View) _bindings[11], (EditText) _bindings[10], (RecyclerView) _bindings[6], (SwipeRefreshLayout) _bindings[4], (ComposeView) _bindings[13], (TextView) _bindings[9]);
    CoordinatorLayout coordinatorLayout = (CoordinatorLayout) _bindings[3];
    ConstraintLayout constraintLayout = (ConstraintLayout) _bindings[7];
    MaterialCardView materialCardView = (MaterialCardView) _bindings[8];
    TextView textView = (TextView) _bindings[5];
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
        // Setting 0x1 keeps hasPendingBindings true until executeBindings clears it.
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
    // Clearing the flags is the whole binding pass; there are no expressions to evaluate.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
