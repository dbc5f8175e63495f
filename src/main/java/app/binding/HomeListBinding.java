/*
 * Base data-binding class for a home list layout. It holds final references to nine child views,
 * including a container layout and a nested search-bar binding, and registers no observed local
 * fields with ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class HomeListBinding extends androidx.databinding.ViewDataBinding {

  public final AppBarLayout appBar;

  /**
   * May be null: HomeListBindingImpl passes null when its toolbar slot is empty.
   */
  public final IncludeSearchBarBinding toolbar;

  public final MaterialCardView card;

  public final View divider;

  /**
   * Taken from slot 7 of the subclass's bindings array, which its id map assigns to
   * R.id.postActionLayout.
   */
  public final ConstraintLayout container;

  public final EditText searchInput;

  public final RecyclerView list;

  public final SwipeRefreshLayout refreshLayout;

  public final ComposeView composeView;

  public HomeListBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
      IncludeSearchBarBinding toolbar, MaterialCardView card, View divider,
      ConstraintLayout container, EditText searchInput, RecyclerView list,
      SwipeRefreshLayout refreshLayout, ComposeView composeView) {
    // A local field count of zero, so field-change callbacks never mark this binding dirty.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.card = card;
    this.divider = divider;
    this.container = container;
    this.searchInput = searchInput;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.composeView = composeView;
  }

  public static final int DEFAULT_FLAG = 0;
}
