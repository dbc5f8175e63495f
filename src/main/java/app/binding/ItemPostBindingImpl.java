/*
 * Concrete binding for the post item. The constructor maps the layout into a 7-slot array, passes
 * five views to ItemPostBinding, tags the root with itself and invalidates. It declares no
 * variables or observed fields, so executeBindings only clears the single dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import kr.landebex.solroro.R;

public final class ItemPostBindingImpl extends ItemPostBinding {

  /**
   * Every slot except slot 0 (the root) is found through this map; slot 2, the card, is read but
   * not passed to the base class.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.mealImage, 1);
    VIEWS_WITH_IDS.put(R.id.mealCard, 2);
    VIEWS_WITH_IDS.put(R.id.secondaryText, 3);
    VIEWS_WITH_IDS.put(R.id.mealDate, 4);
    VIEWS_WITH_IDS.put(R.id.mealSubtitle, 5);
    VIEWS_WITH_IDS.put(R.id.mealTitle, 6);
  }

  public long dirtyFlags = -1L;

  public ItemPostBindingImpl(View _root) {
    this(_root, ViewDataBinding.mapBindings(null, _root, 7, null, VIEWS_WITH_IDS));
  }

  private ItemPostBindingImpl(View _root, Object[] _bindings) {
    // Order matters: slot 6 becomes title, slot 5 subtitle, slot 4 date and slot 3 count, matching
    // the map's mealTitle, mealSubtitle, mealDate and secondaryText.
    super(null, _root, (ImageView) _bindings[1], (TextView) _bindings[6], (TextView) _bindings[5], (TextView) _bindings[4], (TextView) _bindings[3]);
    MaterialCardView materialCardView = (MaterialCardView) _bindings[2];
    ConstraintLayout constraintLayout = (ConstraintLayout) _bindings[0];
    constraintLayout.setTag(null);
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
