/*
 * Base data binding for a post item with five child views, plus a factory that inflates the
 * item_post layout and wraps it in ItemPostBindingImpl.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemPostBinding extends androidx.databinding.ViewDataBinding {

  public final ImageView thumbnail;

  public final TextView title;

  public final TextView subtitle;

  public final TextView date;

  public final TextView count;

  public ItemPostBinding(Object _bindingComponent, View _root, ImageView thumbnail,
      TextView title, TextView subtitle, TextView date, TextView count) {
    // A local field count of zero, so no observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.thumbnail = thumbnail;
    this.title = title;
    this.subtitle = subtitle;
    this.date = date;
    this.count = count;
  }

  public static final int DEFAULT_FLAG = 0;

  /**
   * The view is always inflated unattached and then added by hand when attachToRoot is true.
   * Precondition: root must be non-null in that case, or addView fails.
   */
  public static ItemPostBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(kr.landebex.solroro.R.layout.item_post, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return new ItemPostBindingImpl(view);
  }
}
