/*
 * Wraps three view model methods as no-argument function references and runs the chosen one as a
 * coroutine. The constructor gives FunctionReferenceImpl the owner class, the method name and the
 * JVM signature that match the mode, so the reference describes the method it stands for. For mode
 * 0 that is rewardDialogShown, for 1 cancelOrder and for 2 updateDeliveryInfo. invoke casts the
 * receiver back to its view model type and launches the matching task in that view model's scope.
 */
package app.qualania.callbacks

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.landebex.solroro.feature.mypage.qualania.ui.OrderDetailViewModel
import kr.landebex.solroro.feature.mypage.qualania.ui.UpdateDeliveryInfoViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 뷰모델 메서드 참조(rewardDialogShown / cancelOrder / updateDeliveryInfo)를 [mode]로 구분해 실행한다.
 */
class ViewModelActionLambda(
    receiver: Any?,
    val mode: Int,
) : FunctionReferenceImpl(
    0,
    receiver,
    if (mode == 2) UpdateDeliveryInfoViewModel::class.java else OrderDetailViewModel::class.java,
    when (mode) {
        1 -> "cancelOrder"
        2 -> "updateDeliveryInfo"
        else -> "rewardDialogShown"
    },
    when (mode) {
        1 -> "cancelOrder()V"
        2 -> "updateDeliveryInfo()V"
        else -> "rewardDialogShown()V"
    },
    0,
), Function0<Unit> {

    // Returns as soon as the coroutine has been launched. The task runs in viewModelScope, so it
    // is cancelled when that view model is cleared.
    override fun invoke() {
        when (mode) {
            0 -> {
                val viewModel = receiver as OrderDetailViewModel
                viewModel.viewModelScope.launch(block = RewardDialogShownTask(viewModel, null))
            }
            1 -> {
                val viewModel = receiver as OrderDetailViewModel
                viewModel.viewModelScope.launch(block = CancelOrderTask(viewModel, null))
            }
            else -> {
                val viewModel = receiver as UpdateDeliveryInfoViewModel
                viewModel.viewModelScope.launch(block = UpdateDeliveryInfoTask(viewModel, null))
            }
        }
    }
}
