/*
 * A coroutine body bound to a GoodsExchangeFormStep3ViewModel that clears the selection on every
 * run. create copies the view model into a new instance, and invoke passes Unit straight to that
 * instance's invokeSuspend and returns Unit. Nothing in the body suspends, so each run completes
 * at once.
 */
package app.goodsreturn;

import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3ViewModel;

public final class ExchangeStep3Collector2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final GoodsExchangeFormStep3ViewModel $viewModel;

   public ExchangeStep3Collector2(GoodsExchangeFormStep3ViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.$viewModel = viewModel;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
      return new ExchangeStep3Collector2(this.$viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ExchangeStep3Collector2 collector = (ExchangeStep3Collector2) this.create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failure result throws here, so clearSelection runs only after a successful resume.
      kotlin.ResultKt.throwOnFailure(result);
      this.$viewModel.clearSelection();
      return kotlin.Unit.INSTANCE;
   }
}
