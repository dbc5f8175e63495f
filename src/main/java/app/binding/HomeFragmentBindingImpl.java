/*
 * Builds the home screen's data-binding object by looking up each child view by id under the root
 * and passing them to the HomeFragmentBinding constructor. The card and single-text areas are
 * wrapped by their own bind methods. This subclass declares no binding variables: setVariable and
 * onFieldChange return false for every id, hasPendingBindings reports nothing pending, and
 * executeBindings does nothing.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import kr.landebex.solroro.R;

import me.relex.circleindicator.CircleIndicator2;

/** HomeFragmentBinding over home_fragment; the two included layouts are bound as their own bindings. */
public final class HomeFragmentBindingImpl extends HomeFragmentBinding {

  public HomeFragmentBindingImpl(View root) {
    // The root itself is passed as the SwipeRefreshLayout, so home_fragment's top view must be
    // one, and the first argument is null. Ids missing from the layout give null views, except
    // cardItem, where HomeCardItemBinding.bind dereferences the view it gets.
    super(null, root, (ConstraintLayout) root.findViewById(R.id.headerLayout), (ConstraintLayout) root.findViewById(R.id.contentLayout),
        (ComposeView) root.findViewById(R.id.composeTop), (ComposeView) root.findViewById(R.id.composeMiddle), (ComposeView) root.findViewById(R.id.composeBottom),
        (ConstraintLayout) root.findViewById(R.id.emptyLayout), (CardView) root.findViewById(R.id.promoCard), (TextView) root.findViewById(R.id.titleText),
        (ViewPager2) root.findViewById(R.id.pager), (CircleIndicator2) root.findViewById(R.id.pagerIndicator),
        HomeCardItemBinding.bind(root.findViewById(R.id.cardItem)), SingleTextBinding.bind(root.findViewById(R.id.singleText)),
        (LinearLayout) root.findViewById(R.id.listContainer), (NestedScrollView) root.findViewById(R.id.scrollView),
        (RecyclerView) root.findViewById(R.id.recyclerFirst), (RecyclerView) root.findViewById(R.id.recyclerSecond), (RecyclerView) root.findViewById(R.id.recyclerThird),
        (SwipeRefreshLayout) root, (TextView) root.findViewById(R.id.emptyText),
        (AppCompatImageButton) root.findViewById(R.id.writeButton), (AppCompatImageButton) root.findViewById(R.id.searchButton));
  }

  @Override
  public final void invalidateAll() {
    // Only requests a rebind, and since executeBindings is empty, that pass changes no view.
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
  }
}
