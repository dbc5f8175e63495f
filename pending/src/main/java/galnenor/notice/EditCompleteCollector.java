/*
 * A coroutine body holding a completion callback and a state holder. Each run reads the holder's
 * current GalnenorEditNoticeUiState once and calls onComplete only when its event equals
 * EditCompleteEvent.instance. create makes a new instance with the same captured pair, and invoke
 * runs that instance's body straight away and returns z_2.a.
 */
package galnenor.notice;

import kotlin.jvm.internal.Intrinsics;
import ig.z_2;

import app.sets.j3_2;

import app.payment.ui.d0_2;


import ug.n_2;

public final class EditCompleteCollector extends og.h_2 implements n_2 {
   public final ug.a_2 $onComplete;
   public final j3_2 $stateHolder;

   public EditCompleteCollector(ug.a_2 onComplete, j3_2 stateHolder, mg.d_2 completion) {
      this.$onComplete = onComplete;
      this.$stateHolder = stateHolder;
      super(2, completion);
   }

   @Override
   public final mg.d_2 create(Object value, mg.d_2 completion) {
      return new EditCompleteCollector(this.$onComplete, this.$stateHolder, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      EditCompleteCollector collector = (EditCompleteCollector) this.create((d0_2) scope, (mg.d_2) completion);
      z_2 unit = z_2.a;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ng.a_2 coroutineSuspended = ng.a_2.COROUTINE_SUSPENDED;
      eu.a_2.r1(result);
      // The value is read once per run rather than observed, so each run fires onComplete at most
      // once. A holder value of another type fails the cast.
      eu.a_2 event = ((GalnenorEditNoticeUiState) this.$stateHolder.getValue()).event;
      if (Intrinsics.areEqual(event, EditCompleteEvent.instance)) {
         this.$onComplete.invoke();
      } else if (Intrinsics.areEqual(event, NoneEvent.instance)) {
         // nothing to do for None
      }

      return z_2.a;
   }
}
