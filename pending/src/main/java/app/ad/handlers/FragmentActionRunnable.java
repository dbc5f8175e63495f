/*
 * Runnable that holds one target object and an int selector. On run it casts the target to the
 * class that case expects and performs one UI action on it: refreshing a list adapter, starting a
 * looping pulse animation, restoring or resetting a list's scroll position, showing the keyboard,
 * or selecting a tab. The type must match the target's runtime class, or that case's cast throws
 * ClassCastException. Cases 0 to 3 hand the target straight to static helpers, while every later
 * case first passes it through checkParameterNotNull.
 */
package app.ad.handlers;

import android.graphics.drawable.AnimatedVectorDrawable;
import android.os.Parcelable;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e1_2;

import app.binding.AbstractCardBinding;
import app.binding.CommunityListBinding;
import app.binding.GalnenorSearchBinding;
import app.binding.InquiryListBinding;
import app.binding.ItemCardBinding2;
import app.binding.SolroroBinding;

import app.community.CommunityAdapter;

import app.galnenor.comment.CommentAdapter;
import app.fragments.BaseBindingFragment;
import app.obritec.ui2.AddressFormKt;
import app.postdetail.PostDetailAdapter;
import app.withdrawal.ui.ReasonViewHolder;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.tnkfactory.ad.basic.TnkLoadingDialog$onCreate$endListener$1;
import com.tnkfactory.ad.pub.b_2;

import galnenor.ui.GalnenorFragment2;
import galnenor.ui.SearchViewModel;

import hotpost.HotPostAdapter;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;
import kr.landebex.solroro.feature.community.CommunityFragment;
import kr.landebex.solroro.feature.community.home.postdetail.CommunityPostsDetailFragment;
import kr.landebex.solroro.feature.community.home.postdetail.comment.dep_2.CommunityCommentDep2Fragment;
import kr.landebex.solroro.feature.galnenor.detail.comment.GalnenorCommentFragment;
import kr.landebex.solroro.feature.home.hotPost.HotPostFragment;
import kr.landebex.solroro.feature.mypage.inquiry.list.InquiryListFragment;

import bradevex.SolroroLogFragment;
import bradevex.SolroroViewModel;

import properties.CommunityPostsDetailTab;

import stdlib.Unit;

import tabs.TabItem;

public final class FragmentActionRunnable implements Runnable {
   // selects which posted action is run on the target
   public final int type;
   public final Object target;

   /**
    * Both fields are final, so an instance always performs the same action on the same target, and
    * a different pairing needs a new instance.
    */
   public FragmentActionRunnable(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      int type = this.type;
      Object target = this.target;
      // Stays null unless case 9 actually hands a saved state to a layout manager, and that
      // decides whether the list is sent to position 0 instead.
      Unit restored = null;
      switch (type) {
         case 0:
            TnkLoadingDialog$onCreate$endListener$1.a((AnimatedVectorDrawable)target);
            return;
         case 1:
            com.tnkfactory.ad.pub.a.d_2.a((com.tnkfactory.ad.pub.a.d_2)target);
            return;
         case 2:
            b_2.a((b_2)target);
            return;
         case 3:
            com.tnkfactory.ad.pub.c.a_2.a((String)target);
            return;
         case 4:
            CommunityFragment communityFragment = (CommunityFragment)target;
            AddressFormKt.checkParameterNotNull(communityFragment, "this$0");
            type = CommunityFragment.defaultTab;
            ((CommunityAdapter)communityFragment.itemAdapter.getValue()).notifyDataSetChanged();
            return;
         case 5:
            AbstractCardBinding cardBinding = (AbstractCardBinding)target;
            AddressFormKt.checkParameterNotNull(cardBinding, "$this_with");
            // Pulses the status icon once every 1500 ms, and a repeat count of -1 is the library's
            // value for repeating without end.
            YoYo.with(Techniques.Pulse).duration(1500L).repeat(-1).playOn(cardBinding.statusIcon);
            return;
         case 6:
            CommunityPostsDetailFragment postsDetailFragment = (CommunityPostsDetailFragment)target;
            AddressFormKt.checkParameterNotNull(postsDetailFragment, "this$0");
            CommunityPostsDetailTab[] postsDetailDelegates = CommunityPostsDetailFragment.bindingDelegates;
            ((PostDetailAdapter)postsDetailFragment.commentAdapterLazy.getValue()).notifyDataSetChanged();
            return;
         case 7:
            CommunityCommentDep2Fragment repliesFragment = (CommunityCommentDep2Fragment)target;
            AddressFormKt.checkParameterNotNull(repliesFragment, "this$0");
            e1_2 repliesAdapter = repliesFragment.communityCommentRepliesAdapter;
            // If the replies adapter has not been assigned yet, the run ends with an exception
            // naming communityCommentRepliesAdapter instead of skipping the refresh.
            if (repliesAdapter != null) {
               repliesAdapter.notifyDataSetChanged();
            } else {
               AddressFormKt.throwUninitialized("communityCommentRepliesAdapter");
               throw null;
            }
            return;
         case 8:
            GalnenorCommentFragment commentFragment = (GalnenorCommentFragment)target;
            AddressFormKt.checkParameterNotNull(commentFragment, "this$0");
            CommunityPostsDetailTab[] commentDelegates = GalnenorCommentFragment.delegatedProperties;
            ((CommentAdapter)commentFragment.commentAdapter.getValue()).notifyDataSetChanged();
            return;
         case 9:
            GalnenorFragment2 searchFragment = (GalnenorFragment2)target;
            AddressFormKt.checkParameterNotNull(searchFragment, "this$0");
            // Takes any state the view model kept, so the search list can return to the position
            // recorded earlier.
            Parcelable savedState = ((SearchViewModel)((BaseBindingFragment)searchFragment).getViewModel()).restoredState;
            if (savedState != null) {
               RecyclerView.LayoutManager layoutManager = ((GalnenorSearchBinding)searchFragment.getBinding()).list.getLayoutManager();
               // A list with no layout manager cannot take the state, so restored stays null and
               // the fallback below runs.
               if (layoutManager != null) {
                  layoutManager.onRestoreInstanceState(savedState);
                  restored = Unit.INSTANCE;
               }
            }

            // without a saved state the list starts at the top
            if (restored == null) {
               ((GalnenorSearchBinding)searchFragment.getBinding()).list.a0(0);
            }
            break;
         case 10:
            HotPostFragment hotPostFragment = (HotPostFragment)target;
            AddressFormKt.checkParameterNotNull(hotPostFragment, "this$0");
            type = HotPostFragment.defaultValue;
            ((HotPostAdapter)hotPostFragment.adapter.getValue()).notifyDataSetChanged();
            return;
         case 11:
            InquiryListFragment inquiryFragment = (InquiryListFragment)target;
            AddressFormKt.checkParameterNotNull(inquiryFragment, "this$0");
            ((InquiryListBinding)inquiryFragment.getBinding()).recyclerView.c0(0);
            break;
         case 12:
            ItemCardBinding2 reasonBinding = (ItemCardBinding2)target;
            type = ReasonViewHolder.ITEM_VIEW_TYPE;
            AddressFormKt.checkParameterNotNull(reasonBinding, "$this_apply");
            // secondView is cast to an edit text, and checkNotNullMessage fails with the label
            // etReason if the binding holds no view there, before the keyboard is requested.
            AppCompatEditText reasonInput = (AppCompatEditText)reasonBinding.secondView;
            AddressFormKt.checkNotNullMessage(reasonInput, "etReason");
            UiExtensionsKt.showKeyboard(reasonInput);
            break;
         case 13:
            SolroroBinding solroroBinding = (SolroroBinding)target;
            AddressFormKt.checkParameterNotNull(solroroBinding, "$this_apply");
            // When getTabAt gives null for index 0, nothing is selected and the case ends without
            // error.
            TabItem firstTab = solroroBinding.tabLayout.getTabAt(0);
            if (firstTab != null) {
               firstTab.select();
            }
            break;
         // Every type outside 0 to 13, negatives included, lands here and casts target to
         // SolroroLogFragment.
         default:
            SolroroLogFragment logFragment = (SolroroLogFragment)target;
            AddressFormKt.checkParameterNotNull(logFragment, "this$0");
            // The fetching flag gates the reset. The list goes to position 0 only while the flag
            // is true, and clearing it right after makes a later run do nothing until the flag is
            // set again.
            if (((SolroroViewModel)logFragment.getViewModel()).fetching) {
               ((CommunityListBinding)logFragment.getBinding()).list.c0(0);
               ((SolroroViewModel)logFragment.getViewModel()).fetching = false;
            }
      }
   }
}
