package app.goodsreturn;

import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3ViewModel;

/**
 * One-shot coroutine body that clears the pick-up choice on the step 3 view model.
 */
public final class GoodsReturnStep3Collector extends og.h_2 implements ug.n_2 {
   public final GoodsReturnFormStep3ViewModel $viewModel;

   public GoodsReturnStep3Collector(GoodsReturnFormStep3ViewModel viewModel, mg.d_2 completion) {
      this.$viewModel = viewModel;
      super(2, completion);
   }

   @Override
   public final mg.d_2 create(Object value, mg.d_2 completion) {
      return new GoodsReturnStep3Collector(this.$viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // invoke builds a fresh copy through create and runs it at once. Its result is ignored, and
      // the same unit value is always returned.
      GoodsReturnStep3Collector collector = (GoodsReturnStep3Collector) this.create((lj.d0_2) scope, (mg.d_2) completion);
      ig.z_2 unit = ig.z_2.a;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ng.a_2 coroutineSuspended = ng.a_2.COROUTINE_SUSPENDED;
      eu.a_2.r1(result);
      this.$viewModel.clearPickUp();
      return ig.z_2.a;
   }
}
