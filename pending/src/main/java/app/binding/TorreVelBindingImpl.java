/*
 * Binds the community home screen from a TorreVelViewModel. It reads four observable values
 * (tabsFlow, posts, loading, uiState) and derives a title, a menu flag and which of three action
 * buttons to show from the Community value. The results go into three included bindings and into
 * its own views. Setters and change callbacks only OR a bit into mDirtyFlags and request a rebind;
 * executeBindings takes and clears the bits and recomputes only the groups whose masks they hit.
 * Bit 512 is the full refresh set by invalidateAll and belongs to every mask, so a full refresh
 * recomputes everything and also installs the click listener. A click launches a TorreVelLoader on
 * the view model's coroutine scope.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.i0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.p_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.community2.Community;
import app.community2.CommunityRole;
import app.compat.internal.IncludedLayouts;
import app.obritec.ui2.AddressFormKt;
import app.obritec.ui2.CoroutineLauncher;
import app.payment.ui.UiComposablesKt;
import bindingutil.DataBindingUtils;
import callback.ClickListenerAdapter;
import callback.OnClickHandler;
import torrevel.TorreVelLoader;
import flow.CategoryState;
import flow.PostCategory;
import kr.landebex.solroro.feature.community.home.TorreVelViewModel;
import kr.landebex.solroro.util.ImprovedAppBarLayout;

public final class TorreVelBindingImpl extends TorreVelBinding implements OnClickHandler {
   /**
    * Slot 1 contains the toolbar include bound at slot 9, and slot 2 contains two includes bound
    * at slots 7 and 8. The constructor casts those slots to ToolbarBinding, AbstractCardBinding
    * and ListHeaderBinding.
    */
   public static final IncludedLayouts sIncludes;
   /**
    * Maps four more view ids to slots 10 to 13.
    */
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;
   /**
    * Built from this binding, which implements OnClickHandler. executeBindings installs it on the
    * scroll-to-top button only during a full refresh.
    */
   public final ClickListenerAdapter mClickCallback;

   static {
      IncludedLayouts includes = new IncludedLayouts(14);
      sIncludes = includes;
      includes.setIncludes(1, new String[]{"layout_community_home_toolbar"}, new int[]{9}, new int[]{2131558678});
      includes.setIncludes(2, new String[]{"layout_community_home_top", "layout_community_home_photo"}, new int[]{7, 8}, new int[]{2131558679, 2131558677});
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(2131362423, 10);
      viewsWithIds.put(2131362033, 11);
      viewsWithIds.put(2131363507, 12);
      viewsWithIds.put(2131362612, 13);
   }

   public TorreVelBindingImpl(View root) {
      this(root, ViewDataBinding.m(root, 14, sIncludes, sViewsWithIds));
   }

   private TorreVelBindingImpl(View root, Object[] bindings) {
      super((Object)null, root, (ImprovedAppBarLayout)bindings[11], (ListHeaderBinding)bindings[8], (ToolbarBinding)bindings[9], (AbstractCardBinding)bindings[7], (CollapsingToolbarLayout)bindings[1], (FrameLayout)bindings[13], (ExtendedFloatingActionButton)bindings[5], (ExtendedFloatingActionButton)bindings[6], (FloatingActionButton)bindings[4], (RecyclerView)bindings[3], (SwipeRefreshLayout)bindings[0], (TabLayout)bindings[12]);
      this.mDirtyFlags = -1L;
      // Slot 10 is read into a local and not kept.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout)bindings[10];
      ViewDataBinding included = this.header;
      // Each included binding gets this binding as its container. The null checks skip any include
      // slot left empty.
      if (included != null) {
         included.mContainingBinding = this;
      }

      included = this.filterBar;
      if (included != null) {
         included.mContainingBinding = this;
      }

      included = this.tabContainer;
      if (included != null) {
         included.mContainingBinding = this;
      }

      // Clears the tags on the bound views. The slot 2 layout is cleared too, though no field
      // keeps it.
      this.collapsingToolbar.setTag((Object)null);
      this.createButton.setTag((Object)null);
      this.writeButton.setTag((Object)null);
      this.scrollToTopButton.setTag((Object)null);
      ((LinearLayout)bindings[2]).setTag((Object)null);
      this.postList.setTag((Object)null);
      this.refreshLayout.setTag((Object)null);
      root.setTag(2131362514, this);
      // Created before invalidateAll, so it already exists when the full refresh installs it.
      this.mClickCallback = new ClickListenerAdapter(this);
      // Overwrites the initial -1 with 512, so the first pass runs every group.
      this.invalidateAll();
   }

   @Override
   public final void onClick() {
      // Reads the field once; with no view model the click does nothing.
      TorreVelViewModel viewModel = this.viewModel;
      if (viewModel != null) {
         CoroutineLauncher.launch(UiComposablesKt.getViewModelCoroutineScope(viewModel), null, 0, new TorreVelLoader(viewModel, null), 3);
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Snapshot and clear under the lock, so bits set by a callback during this pass survive for
      // the next one.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      p_2 requestManager = this.requestManager;
      TorreVelViewModel viewModel = this.viewModel;
      // 640 is 512 plus 128, which means a full refresh or a setRequestManager call.
      long requestManagerChanged = dirtyFlags & 640L;
      boolean waitingVisible;
      boolean joinedVisible;
      Boolean loading;
      String communityName;
      List postItems;
      List tabs;
      Community community;
      boolean showMenu;
      boolean notJoinedVisible;
      // 807 is the union of the masks 769, 770, 772 and 800, each of which is 768 plus one change
      // bit (1, 2, 4 or 32). Values in a group that was not hit stay null or false. They are never
      // applied, because each setter below checks the same mask.
      if ((dirtyFlags & 807L) != 0L) {
         if ((dirtyFlags & 769L) != 0L) {
            CategoryState tabsFlow;
            if (viewModel != null) {
               tabsFlow = viewModel.tabsFlow;
            } else {
               tabsFlow = null;
            }

            // The id passed here matches the case in n that sets this group's bit: id 0 sets bit
            // 1, 1 sets 2, 2 sets 4 and 5 sets 32.
            DataBindingUtils.registerFlow(this, 0, tabsFlow);
            if (tabsFlow != null) {
               tabs = (List)tabsFlow.getValue();
            } else {
               tabs = null;
            }
         } else {
            tabs = null;
         }

         if ((dirtyFlags & 770L) != 0L) {
            CategoryState postsFlow;
            if (viewModel != null) {
               postsFlow = viewModel.posts;
            } else {
               postsFlow = null;
            }

            DataBindingUtils.registerFlow(this, 1, postsFlow);
            if (postsFlow != null) {
               // The posts value is read as a Community, which feeds the title, the menu and the
               // three buttons.
               community = (Community)postsFlow.getValue();
            } else {
               community = null;
            }
         } else {
            community = null;
         }

         // All four flags require fromNetwork. Example: grade Waiting with fromNetwork true gives
         // only waitingVisible. Any other grade gives joinedVisible when joined is true and
         // notJoinedVisible when it is false, so at most one button shows. showMenu also needs a
         // grade other than None.
         if (community != null) {
            communityName = community.communityName;
            CommunityRole waiting = CommunityRole.Waiting;
            CommunityRole grade = community.grade;
            waitingVisible = grade == waiting && community.fromNetwork;
            showMenu = grade != waiting && grade != CommunityRole.None && community.fromNetwork;
            joinedVisible = grade != waiting && community.joined && community.fromNetwork;
            notJoinedVisible = grade != waiting && !community.joined && community.fromNetwork;
         } else {
            // With no Community every flag is false, so all three buttons are hidden and the title
            // is null. This also covers passes where only tabs changed, though those values are
            // not applied then.
            showMenu = false;
            joinedVisible = false;
            communityName = null;
            waitingVisible = false;
            notJoinedVisible = false;
         }

         if ((dirtyFlags & 772L) != 0L) {
            CategoryState loadingFlow;
            if (viewModel != null) {
               loadingFlow = viewModel.loading;
            } else {
               loadingFlow = null;
            }

            DataBindingUtils.registerFlow(this, 2, loadingFlow);
            if (loadingFlow != null) {
               loading = (Boolean)loadingFlow.getValue();
            } else {
               loading = null;
            }
         } else {
            loading = null;
         }

         if ((dirtyFlags & 800L) != 0L) {
            CategoryState uiStateFlow;
            if (viewModel != null) {
               uiStateFlow = viewModel.uiState;
            } else {
               uiStateFlow = null;
            }

            DataBindingUtils.registerFlow(this, 5, uiStateFlow);
            if (uiStateFlow != null) {
               postItems = (List)uiStateFlow.getValue();
            } else {
               postItems = null;
            }
         } else {
            postItems = null;
         }
      } else {
         notJoinedVisible = false;
         joinedVisible = false;
         communityName = null;
         community = null;
         showMenu = false;
         tabs = null;
         loading = null;
         waitingVisible = false;
         postItems = null;
      }

      if ((dirtyFlags & 769L) != 0L) {
         this.header.setItems(tabs);
      }

      if ((dirtyFlags & 772L) != 0L) {
         this.filterBar.setShowBack(loading);
      }

      if ((dirtyFlags & 770L) != 0L) {
         // The primitive showMenu is autoboxed for the Boolean setter.
         this.filterBar.setShowMenu(showMenu);
         this.filterBar.setTitle(communityName);
         this.tabContainer.setCommunity(community);
         AddressFormKt.setVisible(this.createButton, notJoinedVisible);
         AddressFormKt.setVisible(this.writeButton, waitingVisible);
         AddressFormKt.setVisible(this.scrollToTopButton, joinedVisible);
      }

      if (requestManagerChanged != 0L) {
         this.tabContainer.setRequestManager(requestManager);
      }

      // Only bit 512 installs the listener, so it is set on a full refresh and not on every value
      // change.
      if ((512L & dirtyFlags) != 0L) {
         this.scrollToTopButton.setOnClickListener(this.mClickCallback);
      }

      if ((dirtyFlags & 800L) != 0L) {
         // The list for postList comes from uiState, not from posts.
         AddressFormKt.submitItems(this.postList, postItems);
      }

      this.tabContainer.e();
      this.header.e();
      this.filterBar.e();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Pending if this binding has dirty bits or any of its three included bindings reports
      // pending work.
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.tabContainer.hasPendingBindings()) {
         return true;
      }

      if (this.header.hasPendingBindings()) {
         return true;
      }

      if (this.filterBar.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Plain assignment drops any earlier bits. That loses nothing, because 512 is in every
         // mask and recomputes all groups.
         this.mDirtyFlags = 512L;
      }

      // The included bindings are invalidated as well, so they refresh fully alongside this one.
      this.tabContainer.invalidateAll();
      this.header.invalidateAll();
      this.filterBar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean n(int localFieldId, int fieldId, Object object) {
      // Dispatches by local id: 0, 1, 2 and 5 are the view model values registered in
      // executeBindings, and 3, 4 and 6 are cast to the included binding types. Only fieldId 0
      // marks the binding dirty, setting bit 1, 2, 4, 8, 16, 32 or 64 respectively. Any other id,
      // or an unknown local id, returns false.
      boolean changed = false;
      switch (localFieldId) {
      case 0: {
         PostCategory tabsFlow = (PostCategory)object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
               changed = true;
            }
         }

         return changed;
      }
      case 1: {
         PostCategory postsFlow = (PostCategory)object;
         return this.onChangePostsState(fieldId);
      }
      case 2: {
         PostCategory loadingFlow = (PostCategory)object;
         return this.onChangeLoadingState(fieldId);
      }
      case 3: {
         ListHeaderBinding headerBinding = (ListHeaderBinding)object;
         return this.onChangeHeader(fieldId);
      }
      case 4: {
         ToolbarBinding toolbarBinding = (ToolbarBinding)object;
         return this.onChangeFilterBar(fieldId);
      }
      case 5: {
         PostCategory uiStateFlow = (PostCategory)object;
         return this.onChangeUiState(fieldId);
      }
      case 6: {
         AbstractCardBinding cardBinding = (AbstractCardBinding)object;
         return this.onChangeExpandedAppbar(fieldId);
      }
      default:
         return false;
      }
   }

   @Override
   public final void r(i0_2 lifecycleOwner) {
      // Passes the same owner to the three included bindings after this one.
      super.r(lifecycleOwner);
      this.tabContainer.r(lifecycleOwner);
      this.header.r(lifecycleOwner);
      this.filterBar.r(lifecycleOwner);
   }

   @Override
   public final void setRequestManager(p_2 requestManager) {
      this.requestManager = requestManager;
      synchronized (this) {
         // Bit 128 combines with 512 into mask 640 in executeBindings.
         this.mDirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(9);
      this.requestRebind();
   }

   /**
    * Each onChange helper ORs its own bit under the lock and returns true only for fieldId 0.
    */
   public final boolean onChangeHeader(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeFilterBar(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeExpandedAppbar(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 64L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeUiState(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 32L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangePostsState(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }

      return false;
   }

   public final boolean onChangeLoadingState(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }

      return false;
   }
}
