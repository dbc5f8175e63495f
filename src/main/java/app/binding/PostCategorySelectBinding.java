/*
 * Base data binding for the category selection layout. It keeps the list, icon, label and divider
 * views, and the PostCategorySelectViewModel field that the implementation reads while binding and
 * on clicks.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kr.landebex.solroro.feature.community.home.posting.PostCategorySelectViewModel;

public abstract class PostCategorySelectBinding extends androidx.databinding.ViewDataBinding {

  public final RecyclerView list;

  public final ImageView icon;

  public final TextView label;

  public final View divider;

  /**
   * When null, executeBindings submits a null list and onClick does nothing.
   */
  public PostCategorySelectViewModel mViewModel;

  public PostCategorySelectBinding(Object _bindingComponent, View _root, RecyclerView list,
      ImageView icon, TextView label, View divider) {
    // One local field slot, which the subclass's n uses as local field id 0.
    super(_bindingComponent, _root, 1);
    this.list = list;
    this.icon = icon;
    this.label = label;
    this.divider = divider;
  }

  public static final int DEFAULT_FLAG = 0;
}
