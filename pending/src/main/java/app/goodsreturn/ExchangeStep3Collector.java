package app.goodsreturn;

import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3ViewModel;

/**
 * One-shot coroutine body that clears the selection on the exchange step 3 view model.
 */
public final class ExchangeStep3Collector extends og.h_2 implements ug.n_2 {
   public final GoodsExchangeFormStep3ViewModel $viewModel;

   public ExchangeStep3Collector(GoodsExchangeFormStep3ViewModel viewModel, mg.d_2 completion) {
      this.$viewModel = viewModel;
      super(2, completion);
   }

   @Override
   public final mg.d_2 create(Object value, mg.d_2 completion) {
      return new ExchangeStep3Collector(this.$viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // invoke builds a fresh copy through create and runs it at once. Its result is ignored, and
      // the same unit value is always returned.
      ExchangeStep3Collector collector = (ExchangeStep3Collector) this.create((lj.d0_2) scope, (mg.d_2) completion);
      ig.z_2 unit = ig.z_2.a;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ng.a_2 coroutineSuspended = ng.a_2.COROUTINE_SUSPENDED;
      eu.a_2.r1(result);
      this.$viewModel.clearSelection();
      return ig.z_2.a;
   }
}
