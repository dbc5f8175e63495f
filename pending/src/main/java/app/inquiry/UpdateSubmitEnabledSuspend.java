/*
 * Recomputes showContent from four other fields of the same MainViewModel each time it is invoked.
 * The Boolean it receives only triggers the call, because create drops it. The result depends
 * solely on what d returns for showLoading, showError, showEmpty and showRetry.
 */
package app.inquiry;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.v0_2;


public final class UpdateSubmitEnabledSuspend extends og.h_2
        implements
        ug.n_2 {
        public final MainViewModel viewModel;

        public UpdateSubmitEnabledSuspend(MainViewModel mainViewModel, mg.d_2 continuation) {
            super(2, continuation);
            this.viewModel = mainViewModel;
        }

        @Override
        public final mg.d_2 create(Object obj, mg.d_2 continuation) {
            final UpdateSubmitEnabledSuspend lambda = new UpdateSubmitEnabledSuspend(this.viewModel, continuation);
            return lambda;
        }

        @Override
        public final Object invoke(Object obj, Object continuation) {
            final UpdateSubmitEnabledSuspend lambda = (UpdateSubmitEnabledSuspend) create((Boolean) obj, (mg.d_2) continuation);
            final ig.z_2 unit = ig.z_2.a;
            lambda.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            eu.a_2.r1(obj);
            final v0_2 mutableLiveData = this.viewModel.showContent;
            final Object loading = this.viewModel.showLoading.d();
            final Boolean bool = Boolean.TRUE;
            // All four must equal Boolean.TRUE, and a false or null in any of them gives false.
            // Example: loading, error and retry true with empty null gives false. The checks
            // short-circuit left to right.
            boolean isSubmitEnabled = Intrinsics.areEqual(loading, bool) &&
                                      Intrinsics.areEqual(this.viewModel.showError.d(), bool) &&
                                      Intrinsics.areEqual(this.viewModel.showEmpty.d(), bool) &&
                                      Intrinsics.areEqual(this.viewModel.showRetry.d(), bool);
            mutableLiveData.k(isSubmitEnabled);

            return ig.z_2.a;
        }
    }
