/*
 * Declares the view fields and the view model slot for the home screen layout as an abstract data
 * binding. The constructor takes the binding component, the root and every view, including the
 * included bindings cardItem and singleText, and stores each in a final field. inflate builds the
 * layout and returns a HomeFragmentBindingImpl wrapping the inflated view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import kr.landebex.solroro.feature.home.root.HomePopularPostsViewModel;

import me.relex.circleindicator.CircleIndicator2;

public abstract class HomeFragmentBinding extends ViewDataBinding {
   public final HomeCardItemBinding cardItem;
   public final ComposeView composeBottom;
   public final ComposeView composeMiddle;
   public final ComposeView composeTop;
   public final TextView emptyText;
   public final ConstraintLayout emptyLayout;
   public final ConstraintLayout contentLayout;
   public final ConstraintLayout headerLayout;
   public final LinearLayout listContainer;
   public final NestedScrollView scrollView;
   /**
    * Not final and not set by the constructor, so it stays null until something assigns it after
    * construction.
    */
   public HomePopularPostsViewModel viewModel;
   public final CardView promoCard;
   public final RecyclerView recyclerFirst;
   public final RecyclerView recyclerThird;
   public final RecyclerView recyclerSecond;
   public final AppCompatImageButton searchButton;
   public final SingleTextBinding singleText;
   public final SwipeRefreshLayout swipeRefresh;
   public final TextView titleText;
   public final ViewPager2 pager;
   public final AppCompatImageButton writeButton;
   public final CircleIndicator2 pagerIndicator;
   public static final int sDefaultIndex;

   public HomeFragmentBinding(Object bindingComponent, View root, ConstraintLayout headerLayout, ConstraintLayout contentLayout, ComposeView composeTop, ComposeView composeMiddle, ComposeView composeBottom, ConstraintLayout emptyLayout, CardView promoCard, TextView titleText, ViewPager2 pager, CircleIndicator2 pagerIndicator, HomeCardItemBinding cardItem, SingleTextBinding singleText, LinearLayout listContainer, NestedScrollView scrollView, RecyclerView recyclerFirst, RecyclerView recyclerSecond, RecyclerView recyclerThird, SwipeRefreshLayout swipeRefresh, TextView emptyText, AppCompatImageButton writeButton, AppCompatImageButton searchButton) {
      // Only stores references; no view is looked up or checked for null here.
      super(bindingComponent, root, 1);
      this.headerLayout = headerLayout;
      this.contentLayout = contentLayout;
      this.composeTop = composeTop;
      this.composeMiddle = composeMiddle;
      this.composeBottom = composeBottom;
      this.emptyLayout = emptyLayout;
      this.promoCard = promoCard;
      this.titleText = titleText;
      this.pager = pager;
      this.pagerIndicator = pagerIndicator;
      this.cardItem = cardItem;
      this.singleText = singleText;
      this.listContainer = listContainer;
      this.scrollView = scrollView;
      this.recyclerFirst = recyclerFirst;
      this.recyclerSecond = recyclerSecond;
      this.recyclerThird = recyclerThird;
      this.swipeRefresh = swipeRefresh;
      this.emptyText = emptyText;
      this.writeButton = writeButton;
      this.searchButton = searchButton;
   }

   static {
      sDefaultIndex = 0;
   }

   public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Always inflates with attachToRoot false and then attaches by hand, so the binding wraps
      // the inflated view itself rather than the parent. root must be non-null when attachToRoot
      // is true, since addView is called on it.
      View view = inflater.inflate(kr.landebex.solroro.R.layout.home_fragment, root, false);
      if (attachToRoot) {
         root.addView(view);
      }
      return new HomeFragmentBindingImpl(view);
   }
}
