/*
 * Abstract data-binding base that keeps eleven views, passed once to the constructor and stored in
 * final fields with no null checks; HomeScreenBinding fills them from its mapped view slots.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

public abstract class MainContentBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Final and set to 0 in the static block.
   */
  public static final int DEFAULT_VALUE;

  public final AppBarLayout appBar;

  /**
   * May be null: HomeScreenBinding passes null when its slot 2 holds no view.
   */
  public final IncludeSearchBarBinding includedToolbar;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout contentLayout;

  public final EditText searchInput;

  public final ImageView backButton;

  public final ImageView clearButton;

  public final ImageView filterButton;

  public final RecyclerView resultsList;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView emptyLabel;

  static {
    DEFAULT_VALUE = 0;
  }

  public MainContentBinding(Object _bindingComponent, View _root, AppBarLayout appBar,
      IncludeSearchBarBinding includedToolbar, ConstraintLayout headerLayout,
      ConstraintLayout contentLayout, EditText searchInput, ImageView backButton,
      ImageView clearButton, ImageView filterButton, RecyclerView resultsList,
      SwipeRefreshLayout refreshLayout, TextView emptyLabel) {
    // Passes 0 to the base constructor, as CardImageBinding does, before any field is assigned.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.includedToolbar = includedToolbar;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.searchInput = searchInput;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.filterButton = filterButton;
    this.resultsList = resultsList;
    this.refreshLayout = refreshLayout;
    this.emptyLabel = emptyLabel;
  }
}
