package app.goodsreturn;

import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3ViewModel;

/**
 * A coroutine body bound to a GoodsReturnFormStep3ViewModel that clears that view model's pick-up
 * choice on every run. create makes a fresh instance with the same view model, and invoke runs its
 * body directly with Unit and returns Unit. The body never suspends, so a run completes in one
 * pass.
 */
public final class GoodsReturnStep3Collector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final GoodsReturnFormStep3ViewModel $viewModel;

   public GoodsReturnStep3Collector(GoodsReturnFormStep3ViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.$viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new GoodsReturnStep3Collector(this.$viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      GoodsReturnStep3Collector collector = (GoodsReturnStep3Collector) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown before clearPickUp, so the pick-up choice is kept when the run
      // fails.
      kotlin.ResultKt.throwOnFailure(result);
      this.$viewModel.clearPickUp();
      return kotlin.Unit.INSTANCE;
   }
}
