/*
 * One-shot suspend block that finds the schedule shown on the pager's current page and passes its
 * url to onOpenUrl. create copies the captured list, pager state and callback onto a new
 * continuation; invoke builds such a copy and runs its invokeSuspend at once with Unit.INSTANCE.
 * The body never suspends, and onOpenUrl runs at most once per run.
 */
package app.vote;

import app.animation.AnimatedValue;
import app.coroutines.CoroutineScope;
import app.coroutines.continuation.Continuation2;
import app.coroutines.impl.SuspendLambda;
import app.coroutines2.CoroutineSingletons;
import app.functions.SuspendFunction2;
import app.lang.Unit;
import app.ui4.DialogComponents;
import app.ui5.CollectionUtils;
import app.vote.model.VoteSchedule;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class VoteScheduleOpenUrlCoroutine extends SuspendLambda implements SuspendFunction2 {
   public final List schedules;
   public final AnimatedValue pagerState;
   public final Function1 onOpenUrl;

   public VoteScheduleOpenUrlCoroutine(List schedules, AnimatedValue pagerState, Function1 onOpenUrl, Continuation2 continuation) {
      super(2, continuation);
      this.schedules = schedules;
      this.pagerState = pagerState;
      this.onOpenUrl = onOpenUrl;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      return (Continuation2)(new VoteScheduleOpenUrlCoroutine(this.schedules, this.pagerState, this.onOpenUrl, continuation));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      VoteScheduleOpenUrlCoroutine coroutine = (VoteScheduleOpenUrlCoroutine)this.create((CoroutineScope)scope, (Continuation2)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      DialogComponents.throwOnFailure(result);
      // Opens the url of the schedule on the current page, if it has one.
      VoteSchedule schedule = (VoteSchedule)CollectionUtils.getOrNull(this.pagerState.getCurrentPage(), this.schedules);
      // The page is read when the block runs, not when it was created, so a page change in between
      // opens the newer page's schedule; a null lookup opens nothing.
      if (schedule != null) {
         String url = schedule.url;
         // A schedule with no url is skipped without any callback.
         if (url != null) {
            this.onOpenUrl.invoke(url);
         }
      }

      return Unit.INSTANCE;
   }
}
