/*
 * Coroutine body that checks a pager once and shows a toast naming the current tab when nothing
 * was loaded. invoke builds a new instance through create and runs it at once. invokeSuspend reads
 * the item count and the refresh state. It then looks up the tab title from the CommunityTabState
 * held in state and formats it into the none_filtered_community string.
 */
package app.community.ui3;

import android.content.Context;

import continuation.Continuation;
import core.Unit;
import app.ui4.DialogComponents;
import functions.Function2;
import app.coroutines2.CoroutineSingletons;
import kr.landebex.solroro.R;
import lambdas.SuspendLambda;
import app.paging2.LoadStateNotLoading;
import app.state2.PagingItems;
import compose.runtime.internal.MutableState;
import app.model2.ArtistComposables;
import toast.ToastUtils;

public final class ShowNoneFilteredToast extends SuspendLambda implements Function2 {
   public final PagingItems pager;
   public final Context context;
   public final MutableState state;

   public ShowNoneFilteredToast(PagingItems pager, Context context, MutableState state, Continuation continuation) {
      super(2, continuation);
      this.pager = pager;
      this.context = context;
      this.state = state;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      MutableState state = this.state;
      return new ShowNoneFilteredToast(this.pager, this.context, state, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ShowNoneFilteredToast next = (ShowNoneFilteredToast)this.create(scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      next.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      DialogComponents.throwIfFailure(result);
      PagingItems pager = this.pager;
      // Shows a toast when the loaded list for the current tab is empty.
      if (pager.getItemCount() == 0 && pager.getLoadState().refresh instanceof LoadStateNotLoading) {
         String[] args = new String[1];
         // state must hold a CommunityTabState, otherwise the cast throws; its tab chooses the
         // title resource.
         int titleRes = ArtistComposables.tabTitleRes(((CommunityTabState)this.state.getValue()).tab);
         Context context = this.context;
         // The title is resolved to text first and passed as the single format argument of the
         // toast string.
         args[0] = context.getString(titleRes);
         ToastUtils.showToast(context, R.string.none_filtered_community, args);
      }

      return Unit.INSTANCE;
   }
}
