/*
 * Binds card_image with no data variables. The root view itself serves as the CardView, and the
 * image is looked up by id once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/** CardImageBinding over card_image: the card is the root and holds the image. */
public final class CardImageBindingImpl extends CardImageBinding {

  public CardImageBindingImpl(View root) {
    // Casts root to CardView, so a root of another type throws ClassCastException.
    super(null, root, (CardView) root, (ImageView) root.findViewById(kr.landebex.solroro.R.id.imageView));
  }

  @Override
  public final void invalidateAll() {
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts no variable id and reports every one as unhandled.
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Does nothing, since no variable or observed field ever changes.
   */
  @Override
  public final void executeBindings() {
  }
}
