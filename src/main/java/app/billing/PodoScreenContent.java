/*
 * Restart block for the RewardTabs composable. It captures every argument of one RewardTabs call,
 * and each time it is invoked with a Composer it repeats that call with the same values. The three
 * changed masks pass through updateChangedFlags first, the first one with its lowest bit set,
 * while the default mask is passed on as stored. The second invoke argument is never read.
 */
package app.billing;

import java.util.List;

import kotlin.jvm.functions.Function1;

import tab.PodoFarmTab;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.ui.rewards.TalsaRiaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class PodoScreenContent implements Function2 {
   public final Modifier modifier;
   public final List items;
   public final PodoFarmTab selectedTab;
   /**
    * The boolean and String fields hold values, but the list and function fields hold references,
    * so a change made to one of those objects elsewhere shows up in later calls.
    */
   public final boolean isLoading;
   public final List actions;
   public final Function0 onClickBack;
   public final boolean showBackButton;
   public final List menuItems;
   public final AttendanceRewardState drawHandler;
   public final CanGetEvent scrollState;
   public final List tabs;
   public final Function0 onTabSelected;
   public final Function1 onItemClick;
   public final Function1 onQueryChange;
   public final Function1 onSearch;
   public final Function1 onFocusChange;
   public final Function0 onRetry;
   public final boolean isEditable;
   public final List extraItems;
   public final Function1 onSubmit;
   public final Function1 onDismiss;
   public final boolean isRefreshing;
   public final List errors;
   public final Function1 onError;
   public final boolean hasMore;
   public final String title;
   public final boolean showTitle;
   public final Function1 onPageChange;
   public final Function0 onBack;
   public final Function1 onFilterChange;
   /**
    * All four masks are stored as the caller passed them, and invoke derives fresh masks from them
    * on each call.
    */
   public final int changedFlags;
   public final int changedFlags1;
   public final int changedFlags2;
   public final int defaultFlags;

   /**
    * The arguments arrive in RewardTabs order and are stored unchanged; all fields are final, so
    * every call replays the same values and references.
    */
   public PodoScreenContent(Modifier modifier,
                            List items,
                            PodoFarmTab selectedTab,
                            boolean isLoading,
                            List actions,
                            Function0 onClickBack,
                            boolean showBackButton,
                            List menuItems,
                            AttendanceRewardState drawHandler,
                            CanGetEvent scrollState,
                            List tabs,
                            Function0 onTabSelected,
                            Function1 onItemClick,
                            Function1 onQueryChange,
                            Function1 onSearch,
                            Function1 onFocusChange,
                            Function0 onRetry,
                            boolean isEditable,
                            List extraItems,
                            Function1 onSubmit,
                            Function1 onDismiss,
                            boolean isRefreshing,
                            List errors,
                            Function1 onError,
                            boolean hasMore,
                            String title,
                            boolean showTitle,
                            Function1 onPageChange,
                            Function0 onBack,
                            Function1 onFilterChange,
                            int changedFlags,
                            int changedFlags1,
                            int changedFlags2,
                            int defaultFlags) {
      this.modifier = modifier;
      this.items = items;
      this.selectedTab = selectedTab;
      this.isLoading = isLoading;
      this.actions = actions;
      this.onClickBack = onClickBack;
      this.showBackButton = showBackButton;
      this.menuItems = menuItems;
      this.drawHandler = drawHandler;
      this.scrollState = scrollState;
      this.tabs = tabs;
      this.onTabSelected = onTabSelected;
      this.onItemClick = onItemClick;
      this.onQueryChange = onQueryChange;
      this.onSearch = onSearch;
      this.onFocusChange = onFocusChange;
      this.onRetry = onRetry;
      this.isEditable = isEditable;
      this.extraItems = extraItems;
      this.onSubmit = onSubmit;
      this.onDismiss = onDismiss;
      this.isRefreshing = isRefreshing;
      this.errors = errors;
      this.onError = onError;
      this.hasMore = hasMore;
      this.title = title;
      this.showTitle = showTitle;
      this.onPageChange = onPageChange;
      this.onBack = onBack;
      this.onFilterChange = onFilterChange;
      this.changedFlags = changedFlags;
      this.changedFlags1 = changedFlags1;
      this.changedFlags2 = changedFlags2;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer it = (Composer)composer;
      // Only the first mask gets bit 0 set before updateChangedFlags; the other two go through
      // updateChangedFlags as they are.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
      int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
      String title = this.title;
      Function1 onFilterChange = this.onFilterChange;
      int defaultFlags = this.defaultFlags;
      // The argument order must match RewardTabs: the thirty captured values, then the Composer,
      // the three derived masks and the default mask. Any shift would hand values to the wrong
      // parameters, and several of those share a type such as Function1 or List.
      TalsaRiaKt.RewardTabs(this.modifier, this.items, this.selectedTab, this.isLoading, this.actions, this.onClickBack, this.showBackButton, this.menuItems, this.drawHandler, this.scrollState, this.tabs, this.onTabSelected, this.onItemClick, this.onQueryChange, this.onSearch, this.onFocusChange, this.onRetry, this.isEditable, this.extraItems, this.onSubmit, this.onDismiss, this.isRefreshing, this.errors, this.onError, this.hasMore, title, this.showTitle, this.onPageChange, this.onBack, onFilterChange, it, flags, flags1, flags2, defaultFlags);
      return Unit.INSTANCE;
   }
}
