/*
 * A coroutine body bound to a GoodsExchangeFormStep3ViewModel that clears that view model's
 * selection each time it runs. create builds a fresh instance with the same view model. invoke
 * runs that instance's body directly with Unit and returns Unit, so the body finishes in one pass
 * without suspending.
 */
package app.goodsreturn;

import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3ViewModel;

public final class ExchangeStep3Collector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final GoodsExchangeFormStep3ViewModel $viewModel;

   public ExchangeStep3Collector(GoodsExchangeFormStep3ViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.$viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new ExchangeStep3Collector(this.$viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ExchangeStep3Collector collector = (ExchangeStep3Collector) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result is rethrown here, before clearSelection, so a failed run leaves the
      // selection as it was.
      kotlin.ResultKt.throwOnFailure(result);
      this.$viewModel.clearSelection();
      return kotlin.Unit.INSTANCE;
   }
}
