/*
 * Holds direct references to the views of a home screen layout, each found by id under a given
 * root view. bind checks the required children in a fixed order, stops at the first missing one
 * and throws with that id's resource name. When all are found, it wraps the nested toolbar in
 * IncludeSearchBarBinding and keeps the root plus nine views in final fields. Several of the views
 * it looks up are only checked for presence and are not stored.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import kr.landebex.solroro.R;

public final class ActivityHomeBinding implements androidx.viewbinding.ViewBinding {

  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout root;

  /**
   * Binding for the included toolbar layout, created from the view found under R.id.toolbar.
   */
  public final IncludeSearchBarBinding toolbar;

  public final MaterialCardView card;

  public final View divider;

  /**
   * Holds the ConstraintLayout found under R.id.postActionLayout.
   */
  public final ConstraintLayout container;

  public final EditText searchInput;

  /**
   * Holds the RecyclerView found under R.id.list.
   */
  public final RecyclerView list;

  public final SwipeRefreshLayout refreshLayout;

  public final ComposeView composeView;

  /**
   * Holds the TextView found by the last lookup in bind.
   */
  public final TextView emptyText;

  public ActivityHomeBinding(final ConstraintLayout root,
      final IncludeSearchBarBinding toolbar, final MaterialCardView card,
      final View divider, final ConstraintLayout container,
      final EditText searchInput, final RecyclerView list,
      final SwipeRefreshLayout refreshLayout, final ComposeView composeView,
      final TextView emptyText) {
    this.root = root;
    this.toolbar = toolbar;
    this.card = card;
    this.divider = divider;
    this.container = container;
    this.searchInput = searchInput;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.composeView = composeView;
    this.emptyText = emptyText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Each failed lookup breaks out of the labeled block with missingView still holding the id that
   * failed, so the code after the block runs only on failure. Precondition: rootView must be a
   * ConstraintLayout, or the final cast throws ClassCastException.
   */
  public static ActivityHomeBinding bind(final View rootView) {
    // Id of the first required child that is missing
    int missingView;
    missingId: {
      missingView = R.id.appBar;
      AppBarLayout appbarView = (AppBarLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingView);
      if (appbarView == null) {
        break missingId;
      }
      missingView = R.id.toolbar;
      View toolbarView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingView);
      if (toolbarView == null) {
        break missingId;
      }
      // Built only after the toolbar view has been confirmed non-null.
      IncludeSearchBarBinding toolbarBinding = IncludeSearchBarBinding.bind(toolbarView);
      missingView = 2131362180;
      ConstraintLayout topBarView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingView);
      if (topBarView == null) {
        break missingId;
      }
      missingView = R.id.coordinator;
      // Found only to confirm it exists. Like the app bar, the top bar, the share icon and the two
      // text views before emptyText, it is not passed to the constructor.
      CoordinatorLayout listView = (CoordinatorLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingView);
      if (listView == null) {
        break missingId;
      }
      missingView = 2131362501;
      MaterialCardView cardView = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingView);
      if (cardView == null) {
        break missingId;
      }
      missingView = 2131362564;
      View dividerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingView);
      if (dividerView == null) {
        break missingId;
      }
      missingView = R.id.postActionLayout;
      ConstraintLayout containerView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingView);
      if (containerView == null) {
        break missingId;
      }
      missingView = 2131362581;
      EditText searchInputView = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingView);
      if (searchInputView == null) {
        break missingId;
      }
      missingView = R.id.postShareIcon;
      ImageView searchBarView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingView);
      if (searchBarView == null) {
        break missingId;
      }
      missingView = R.id.list;
      RecyclerView sectionView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingView);
      if (sectionView == null) {
        break missingId;
      }
      missingView = 2131363503;
      SwipeRefreshLayout refreshLayoutView = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingView);
      if (refreshLayoutView == null) {
        break missingId;
      }
      missingView = 2131363505;
      ComposeView composeViewView = (ComposeView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingView);
      if (composeViewView == null) {
        break missingId;
      }
      missingView = R.id.postPagerText;
      TextView labelView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingView);
      if (labelView == null) {
        break missingId;
      }
      missingView = R.id.errorText;
      TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingView);
      if (titleView == null) {
        break missingId;
      }
      missingView = 2131364055;
      TextView emptyTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, missingView);
      if (emptyTextView == null) {
        break missingId;
      }
      // The arguments follow the constructor's parameter order, which is not the order of the
      // lookups above.
      return new ActivityHomeBinding((ConstraintLayout) rootView, toolbarBinding, cardView, dividerView, containerView, searchInputView, sectionView, refreshLayoutView, composeViewView, emptyTextView);
    }
    // Reached only through a break. getResourceName turns the failing id into its name for the
    // message, and throws Resources.NotFoundException if the id is unknown.
    final String missingId = rootView.getResources().getResourceName(missingView);
    // A missing view is reported as a NullPointerException even though no null was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
