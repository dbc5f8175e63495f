/*
 * A callback object for the return form view model whose kind, fixed at construction, decides
 * which of two actions runs each time it is invoked.
 */
package app.goodsreturn

import app.payment.ui.NetworkErrorState
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsReturnFormStep3ViewModel

/** kind가 0이면 네트워크 오류 상태를 NONE으로 되돌리고, 그 밖에는 retry()를 호출한다. */
class ReturnFormStep3Action(
    val viewModel: GoodsReturnFormStep3ViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (this.kind) {
            0 -> {
                val flow = viewModel.formState
                do {
                    val old = flow.value
                    // Only networkErrorState changes, and the loop retries if the state moved
                    // since it was read.
                    val new = old.copy(networkErrorState = NetworkErrorState.None)
                } while (!flow.compareAndSet(old, new))
            }
            else -> viewModel.retry()
        }
    }
}
