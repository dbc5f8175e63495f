/*
 * Abstract data-binding base holding a CardView and an ImageView, with a factory that inflates
 * card_image and wraps it in CardImageBindingImpl.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

public abstract class CardImageBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final CardView cardView;

  public final ImageView imageView;

  static {
    DEFAULT_VALUE = 0;
  }

  public CardImageBinding(Object _bindingComponent, View _root, CardView cardView,
      ImageView imageView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.imageView = imageView;
  }

  public static CardImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout params; the view is
    // added by hand when asked, and parent must then be non-null.
    View view = inflater.inflate(kr.landebex.solroro.R.layout.card_image, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return new CardImageBindingImpl(view);
  }
}
