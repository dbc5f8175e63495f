/*
 * A callback object whose kind, fixed at construction, picks one of two actions on the exchange
 * form view model each time it is invoked.
 */
package app.goodsreturn

import app.payment.ui.NetworkErrorState
import kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform.GoodsExchangeFormStep3ViewModel

/** kind가 0이면 네트워크 오류 상태를 NONE으로 되돌리고, 그 밖에는 retry()를 호출한다. */
class ExchangeFormStep3Action(
    val viewModel: GoodsExchangeFormStep3ViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (this.kind) {
            0 -> {
                val flow = viewModel.formState
                // Copies the latest state and retries until compareAndSet succeeds, so fields set
                // meanwhile by another writer are kept.
                do {
                    val old = flow.value
                    val new = old.copy(networkErrorState = NetworkErrorState.None)
                } while (!flow.compareAndSet(old, new))
            }
            else -> viewModel.retry()
        }
    }
}
