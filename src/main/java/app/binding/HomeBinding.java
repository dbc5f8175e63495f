/*
 * Base data-binding class for a home layout. It keeps final references to nine child views,
 * including a nested search-bar binding, and passes the binding component and root to
 * ViewDataBinding with no observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class HomeBinding extends androidx.databinding.ViewDataBinding {

  public final AppBarLayout appBar;

  /**
   * May be null: HomeBindingImpl passes null when the toolbar slot of its bindings array is empty.
   */
  public final IncludeSearchBarBinding toolbar;

  public final MaterialCardView card;

  public final View divider;

  public final EditText searchInput;

  public final RecyclerView list;

  public final SwipeRefreshLayout refreshLayout;

  public final ComposeView composeView;

  public final TextView emptyText;

  public HomeBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
      IncludeSearchBarBinding toolbar, MaterialCardView card, View divider, EditText searchInput,
      RecyclerView list, SwipeRefreshLayout refreshLayout, ComposeView composeView,
      TextView emptyText) {
    // A local field count of zero means no observable fields are watched, which is why the
    // subclass's onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.card = card;
    this.divider = divider;
    this.searchInput = searchInput;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.composeView = composeView;
    this.emptyText = emptyText;
  }

  public static final int DEFAULT_FLAG = 0;
}
